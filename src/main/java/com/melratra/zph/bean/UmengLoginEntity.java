/*
 * Six String fields with plain getters and setters; an instance is filled field by field, and
 * nothing here checks, trims or converts a value, so null or empty ones go out exactly as set.
 */
package com.melratra.zph.bean;

/**
 * Request body of the third-party (QQ / WeChat) login.
 */
public class UmengLoginEntity {
    private String uid;
    private String openid;
    private String accessToken;
    private String refreshToken;
    /**
     * The expiry is kept as text, unparsed, in whatever form it was set.
     */
    private String expiration;
    /**
     * type is a free String; no allowed values are checked here.
     */
    private String type;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
