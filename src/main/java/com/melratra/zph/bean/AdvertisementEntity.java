/*
 * Holds one advertisement record as nine plain fields, eight strings and one int, each read and
 * written through its own getter and setter with no checks, conversion or copying. Instances are
 * Serializable but do not override equals or hashCode, so they compare by identity: two records
 * with the same values stay distinct in sets and maps.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class AdvertisementEntity implements Serializable {
    /**
     * Fixed so that streams written before a field is added or removed still deserialize, with the
     * missing fields left at their defaults; changing this number makes such streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3755513970641625537L;
    private String ad_area_id;
    private String ad_color;
    private String ad_display;
    private String ad_pic_path;
    private String ad_title;
    private String ad_type;
    private String ad_url;
    private String pic_path;
    /**
     * Primitive, so it reads 0 until set, while the string fields start as null.
     */
    private int rn;

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAd_area_id() {
        return ad_area_id;
    }

    public void setAd_area_id(String ad_area_id) {
        this.ad_area_id = ad_area_id;
    }

    public String getAd_display() {
        return ad_display;
    }

    public void setAd_display(String ad_display) {
        this.ad_display = ad_display;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getAd_pic_path() {
        return ad_pic_path;
    }

    public void setAd_pic_path(String ad_pic_path) {
        this.ad_pic_path = ad_pic_path;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_color() {
        return ad_color;
    }

    public void setAd_color(String ad_color) {
        this.ad_color = ad_color;
    }
}
