/*
 * Holds one job-fair list entry as twenty-one string fields and six int fields, each behind a
 * getter and setter that store or return the value unchanged. The fields do not depend on one
 * another, no accessor validates or converts anything, and the last setter call wins. Because
 * equals and hashCode are inherited from Object, entries compare by identity, so duplicates with
 * equal values are not merged in sets or maps.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class JobfairEntity implements Serializable {
    /**
     * Fixed so that older serialized streams still load after field changes, with missing fields
     * left at their defaults; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7445403215642193283L;
    /**
     * area_id and area_name are set independently; setting the id does not fill in the name.
     */
    private String area_id;
    private String area_name;
    private String begin;
    /**
     * company_num and job_fair_company_num are two separate ints, and neither is computed from the
     * other, so each must be set on its own.
     */
    private int company_num;
    /**
     * id and job_fair_id are separate identifiers that can hold different values.
     */
    private String id;
    private String job_fair_addr;
    private int job_fair_company_num;
    private String job_fair_date;
    private String job_fair_endtime;
    private String job_fair_feature;
    private String job_fair_id;
    private String job_fair_invitation;
    private String job_fair_level;
    private String job_fair_name;
    private String job_fair_overtime;
    private String job_fair_time;
    private String job_fair_type;
    /**
     * Stored as given with a default of 0; no link to any other count is kept, and negative values
     * are accepted.
     */
    private int last_num;
    /**
     * logo_path, poster_path and school_poster_path are independent strings, and callers must
     * handle null for any of them that was never set.
     */
    private String logo_path;
    private int position_num;
    private String poster_path;
    /**
     * An int here but a string in JobfairDetailEntity, so moving the value between the two needs
     * Integer.toString or Integer.parseInt.
     */
    private int resume_size;
    private int rn;
    private String school_id;
    private String school_name;
    private String school_poster_path;
    /**
     * Kept as a string with no parsing, so sorting entries by it compares characters, not times,
     * unless the caller parses it first.
     */
    private String timestamp;

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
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

    public String getJob_fair_name() {
        return job_fair_name;
    }

    public void setJob_fair_name(String job_fair_name) {
        this.job_fair_name = job_fair_name;
    }

    public String getJob_fair_date() {
        return job_fair_date;
    }

    public void setJob_fair_date(String job_fair_date) {
        this.job_fair_date = job_fair_date;
    }

    public String getJob_fair_time() {
        return job_fair_time;
    }

    public void setJob_fair_time(String job_fair_time) {
        this.job_fair_time = job_fair_time;
    }

    public String getJob_fair_endtime() {
        return job_fair_endtime;
    }

    public void setJob_fair_endtime(String job_fair_endtime) {
        this.job_fair_endtime = job_fair_endtime;
    }

    public String getJob_fair_overtime() {
        return job_fair_overtime;
    }

    public void setJob_fair_overtime(String job_fair_overtime) {
        this.job_fair_overtime = job_fair_overtime;
    }

    public String getJob_fair_level() {
        return job_fair_level;
    }

    public void setJob_fair_level(String job_fair_level) {
        this.job_fair_level = job_fair_level;
    }

    public String getJob_fair_feature() {
        return job_fair_feature;
    }

    public void setJob_fair_feature(String job_fair_feature) {
        this.job_fair_feature = job_fair_feature;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getJob_fair_type() {
        return job_fair_type;
    }

    public void setJob_fair_type(String job_fair_type) {
        this.job_fair_type = job_fair_type;
    }

    public String getJob_fair_addr() {
        return job_fair_addr;
    }

    public void setJob_fair_addr(String job_fair_addr) {
        this.job_fair_addr = job_fair_addr;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public int getJob_fair_company_num() {
        return job_fair_company_num;
    }

    public void setJob_fair_company_num(int job_fair_company_num) {
        this.job_fair_company_num = job_fair_company_num;
    }

    public int getCompany_num() {
        return company_num;
    }

    public void setCompany_num(int company_num) {
        this.company_num = company_num;
    }

    public int getResume_size() {
        return resume_size;
    }

    public void setResume_size(int resume_size) {
        this.resume_size = resume_size;
    }

    public int getPosition_num() {
        return position_num;
    }

    public void setPosition_num(int position_num) {
        this.position_num = position_num;
    }

    public int getLast_num() {
        return last_num;
    }

    public void setLast_num(int last_num) {
        this.last_num = last_num;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public String getSchool_poster_path() {
        return school_poster_path;
    }

    public void setSchool_poster_path(String school_poster_path) {
        this.school_poster_path = school_poster_path;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJob_fair_invitation() {
        return job_fair_invitation;
    }

    public void setJob_fair_invitation(String job_fair_invitation) {
        this.job_fair_invitation = job_fair_invitation;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
