/*
 * Six String fields with plain getters and setters, filled by the caller before sending; no value
 * is checked or converted here.
 */
package com.melratra.zph.bean;

/**
 * Request body that adds or updates a work-experience entry of the user's resume.
 */
public class UserJobExperienceEntity {
    /**
     * Identifies the entry to update; nothing here tells an add from an update.
     */
    private String workId;
    private String companyName;
    private String position;
    /**
     * Dates are plain text; no format, and no order of begin before end, is enforced.
     */
    private String beginDate;
    private String endDate;
    /**
     * Free-text description of the job, passed on as set.
     */
    private String introduce;

    public String getWorkId() {
        return workId;
    }

    public void setworkId(String workId) {
        this.workId = workId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
