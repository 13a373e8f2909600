package com.melratra.zph.event;

import com.melratra.zph.bean.SiteEntity;

/**
 * Posted when the user picks another site (city); subscribers reload their lists for it.
 */
public class SiteChangedEvent {

    private final SiteEntity site;

    public SiteChangedEvent(SiteEntity site) {
        this.site = site;
    }

    public SiteEntity getSite() {
        return site;
    }
}
