/*
 * Holds the fields of one social post, comment or like request as eight strings with plain
 * accessors. Any value left unset stays null.
 */
package com.melratra.zph.cpy.entity;

/**
 * Request body of a social-circle post, comment or like.
 */
public class WeChatPublishRequestBody {
    /**
     * msgId is stored like any other field. It only names an existing message when the caller sets
     * it to one.
     */
    private String msgId;
    private String content;
    /**
     * images is one string, not a list. If several images go into it, joining and splitting them
     * happens outside this class.
     */
    private String images;
    /**
     * anonymous and thumbState are strings, not booleans, so they hold whatever text the caller
     * sets. Nothing here restricts them.
     */
    private String anonymous;
    private String nickName;
    private String ipAddr;
    private String deviceSN;
    private String thumbState;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getThumbState() {
        return thumbState;
    }

    public void setThumbState(String thumbState) {
        this.thumbState = thumbState;
    }
}
