/*
 * Holds one project experience entry: a name, begin and end times, a description and duties, each
 * a String passed through unchanged by its getter and setter.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

public class ProExperienceEntity implements Serializable {
    private static final long serialVersionUID = -1588845577217879238L;
    private String pro_name;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_begin_time() {
        return pro_begin_time;
    }

    public void setPro_begin_time(String pro_begin_time) {
        this.pro_begin_time = pro_begin_time;
    }

    public String getPro_end_time() {
        return pro_end_time;
    }

    public void setPro_end_time(String pro_end_time) {
        this.pro_end_time = pro_end_time;
    }

    public String getPro_desc() {
        return pro_desc;
    }

    public void setPro_desc(String pro_desc) {
        this.pro_desc = pro_desc;
    }

    public String getPro_job_duties() {
        return pro_job_duties;
    }

    public void setPro_job_duties(String pro_job_duties) {
        this.pro_job_duties = pro_job_duties;
    }

    /**
     * The begin and end times are Strings with no check that the end follows the begin, and either
     * can be null.
     */
    private String pro_begin_time;
    private String pro_end_time;
    private String pro_desc;
    private String pro_job_duties;
}
