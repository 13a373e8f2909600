package com.melratra.zph.event;

/**
 * Posted when a social-circle post's comments changed; flag tells which detail lists reload.
 */
public class RefreshSCDetailListDataEvent {

    private final int flag;

    public RefreshSCDetailListDataEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
