package com.melratra.zph.event;

/**
 * Posted when social-circle content changed; anonymous names the feed (real-name or anonymous)
 * and flag tells subscribers what changed (0 when not given).
 */
public class RefreshStatusEvent {

    private final int anonymous;

    private final int flag;

    public RefreshStatusEvent(int anonymous) {
        this(anonymous, 0);
    }

    public RefreshStatusEvent(int anonymous, int flag) {
        this.anonymous = anonymous;
        this.flag = flag;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getFlag() {
        return flag;
    }
}
