/*
 * Six snake_case String fields with matching getters and setters, made Serializable so a filled
 * entry can be passed whole. They line up one to one with the fields of UserJobExperienceEntity
 * (work_id with workId, and so on), so an entry read from the list can be copied across field by
 * field to build an update.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * One entry of the user's work experience, as the resume work list returns it.
 */
public class WorkHistoryEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String work_id;
    private String company_name;
    private String position;
    /**
     * Dates stay as the text received; nothing parses them.
     */
    private String begin_date;
    private String end_date;
    private String introduce;

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
