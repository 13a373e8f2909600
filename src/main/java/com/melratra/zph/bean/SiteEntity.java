package com.melratra.zph.bean;

/**
 * A regional site the lists are filtered by: display name and site id.
 */
public class SiteEntity {
    private String name;
    private String siteid;

    public SiteEntity(String name, String siteid) {
        this.name = name;
        this.siteid = siteid;
    }

    public String getName() {
        return name;
    }

    public String getSiteid() {
        return siteid;
    }
}
