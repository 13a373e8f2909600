package com.melratra.zph.event;

/**
 * Posted when a personal card's content changed; flag tells subscribers what changed (0 when
 * not given).
 */
public class RefreshPersonalCardEvent {

    private final int flag;

    public RefreshPersonalCardEvent() {
        this(0);
    }

    public RefreshPersonalCardEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
