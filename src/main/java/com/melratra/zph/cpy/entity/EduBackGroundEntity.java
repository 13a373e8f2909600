/*
 * Holds one school entry as five strings with plain getters and setters. Nothing here checks or
 * converts a value, so the degree and both dates stay exactly as they were set, and a value never
 * set stays null.
 */
package com.melratra.zph.cpy.entity;

/**
 * One education entry of a job seeker's resume, as a company sees it.
 */
public class EduBackGroundEntity {
    private String school_name;
    private String educations;
    private String profession;
    /**
     * Both dates are plain strings, so nothing here checks that begin comes before end. Comparing
     * or sorting them needs parsing first.
     */
    private String begin_date;
    private String end_date;

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getEducations() {
        return educations;
    }

    public void setEducations(String educations) {
        this.educations = educations;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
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
}
