/*
 * Holds one work entry as six strings with plain accessors. Values are stored as given, and a
 * missing one stays null.
 */
package com.melratra.zph.cpy.entity;

/**
 * One work-experience entry of a job seeker's resume, as a company sees it.
 */
public class WorkExperienceEntity {
    /**
     * This class has the same begin_date and end_date fields as EduBackGroundEntity, also as
     * strings. Both kinds of entry can be sorted by date only after the strings are parsed.
     */
    private String company_name;
    private String work_type;
    private String position;
    private String begin_date;
    private String end_date;
    /**
     * introduce is free text, and no length limit is set here.
     */
    private String introduce;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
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
