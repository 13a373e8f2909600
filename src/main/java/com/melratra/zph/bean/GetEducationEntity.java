/*
 * Holds one education entry in eight String fields with plain getter and setter pairs. Strings are
 * themselves serializable, so no field blocks Java serialization of the whole object.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * One entry of the user's education history, as the resume education list returns it.
 */
public class GetEducationEntity implements Serializable {
    /**
     * Fixed at 1L, so adding or dropping a field does not by itself make older serialized copies
     * unreadable. Unknown fields are skipped, and missing ones read as null.
     */
    private static final long serialVersionUID = 1L;
    private String edu_id;
    private String school_id;
    private String school_name;
    /**
     * education and educations are two separate fields, and nothing here keeps them linked.
     */
    private String education;
    private String educations;
    private String profession;
    /**
     * Dates stay as text. No format check or ordering against end_date is done, so begin_date may
     * fall after end_date if the reply says so.
     */
    private String begin_date;
    private String end_date;

    public String getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(String edu_id) {
        this.edu_id = edu_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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
