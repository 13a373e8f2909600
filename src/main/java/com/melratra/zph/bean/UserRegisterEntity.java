/*
 * Twelve String fields with plain getters and setters. Being Serializable lets a filled instance
 * be written out whole, for example as an Intent extra. No field is checked, trimmed or converted,
 * so null, empty or malformed values go out exactly as set.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * Request body with the user's base data, sent when registering or editing the resume.
 */
public class UserRegisterEntity implements Serializable {
    /**
     * Explicit serialization version; keep it unless the field set changes in a way that older
     * serialized copies cannot match.
     */
    private static final long serialVersionUID = 1L;
    private String userName;
    private String sex;
    private String birthday;
    /**
     * areaId and homeArea are set separately and nothing ties the id to the name, so a caller
     * changing one should change the other.
     */
    private String areaId;
    private String homeArea;
    /**
     * gradYear, birthday and every other date-like value are text, not numbers or dates, so no
     * range is enforced.
     */
    private String gradYear;
    private String education;
    private String mobilePhone;
    private String email;
    private String qq;
    private String headPic;
    /**
     * Free text like the rest; the allowed states are not defined in this class.
     */
    private String workStatus;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getHomeArea() {
        return homeArea;
    }

    public void setHomeArea(String homeArea) {
        this.homeArea = homeArea;
    }

    public String getGradYear() {
        return gradYear;
    }

    public void setGradYear(String gradYear) {
        this.gradYear = gradYear;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
