package com.melratra.zph.event;

/**
 * Posted when published positions changed; flag tells which position lists reload.
 */
public class RefreshPositionMangageListEvent {

    private final int flag;

    public RefreshPositionMangageListEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
