/*
 * Carries one row of a job-fair list as a serializable bean: identifiers, school and area,
 * schedule, poster and logo paths, application send and audit details, and counts. Every value
 * passes through its getter and setter unchanged. Dates and times are Strings, so no format is
 * checked here and any comparison between them needs parsing first. The int counters default to 0,
 * so a missing count and a real zero look the same.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * 宣讲会列表实体
 */

public class JobFairManageEntity implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 634784209733382314L;
    private int rn;
    private String id;
    /**
     * timestamp is a String, not a number or date type, so sorting by it is textual unless it is
     * parsed first; for example "9" sorts after "10" as text.
     */
    private String timestamp;

    public String getApply_send_time() {
        return apply_send_time;
    }

    public void setApply_send_time(String apply_send_time) {
        this.apply_send_time = apply_send_time;
    }

    public String getApply_audit_time() {
        return apply_audit_time;
    }

    public void setApply_audit_time(String apply_audit_time) {
        this.apply_audit_time = apply_audit_time;
    }

    public String getApply_audit_desc() {
        return apply_audit_desc;
    }

    public void setApply_audit_desc(String apply_audit_desc) {
        this.apply_audit_desc = apply_audit_desc;
    }

    /**
     * The send time, audit time and audit description are independent; nothing requires an audit
     * time to follow the send time or a description to be present.
     */
    private String apply_send_time;
    private String apply_audit_time;
    private String apply_audit_desc;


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

    /**
     * poster_path, logo_path and school_poster_path hold path strings as given; none is resolved
     * or checked for existence here.
     */
    private String poster_path;

    public int getResume_size() {
        return resume_size;
    }

    public void setResume_size(int resume_size) {
        this.resume_size = resume_size;
    }

    private String logo_path;
    private String school_poster_path;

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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
    }

    private String job_fair_id;
    /**
     * school_id and school_name are stored separately, so setting one leaves the other unchanged.
     */
    private String school_id;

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

    public int getCompany_num() {
        return company_num;
    }

    public void setCompany_num(int company_num) {
        this.company_num = company_num;
    }

    public int getJob_person_num() {
        return job_person_num;
    }

    public void setJob_person_num(int job_person_num) {
        this.job_person_num = job_person_num;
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

    private String school_name;
    private String job_fair_name;
    /**
     * The schedule is split over job_fair_date, job_fair_time, job_fair_endtime and
     * job_fair_overtime; each is set on its own, with no check that the end comes after the start.
     */
    private String job_fair_date;
    private String job_fair_time;
    private String job_fair_endtime;
    private String job_fair_overtime;
    private String job_fair_level;
    private String job_fair_feature;
    private String begin;
    private String job_fair_type;
    private String job_fair_addr;
    /**
     * area_id and area_name, like the school pair, are separate fields with no link kept between
     * them.
     */
    private String area_id;
    /**
     * company_num, resume_size, job_person_num and last_num are ints, so each is limited to
     * Integer.MAX_VALUE and reads 0 when the source omits it.
     */
    private int company_num;
    private int resume_size;

    private int job_person_num;
    private int last_num;
    private String area_name;


}
