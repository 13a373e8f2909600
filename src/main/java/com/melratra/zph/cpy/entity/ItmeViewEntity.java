package com.melratra.zph.cpy.entity;

/**
 * A menu row of the company centre: icon resource id and title.
 */
public class ItmeViewEntity {
    private int image_url;
    private String title;

    public int getImage_url() {
        return image_url;
    }

    public void setImage_url(int image_url) {
        this.image_url = image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
