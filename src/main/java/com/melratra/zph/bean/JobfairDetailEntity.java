/*
 * Carries the full detail of one job fair: thirty string fields and two int fields, each behind a
 * getter and setter that store or return the value unchanged. No method reads more than one field,
 * so no consistency between related fields is kept. Setters can be called in any order and any
 * number of times, and the last call wins. Since equals and hashCode are not overridden, two
 * detail objects with the same values are still unequal.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class JobfairDetailEntity implements Serializable {
    /**
     * Kept fixed so streams written before fields change still deserialize, with any missing field
     * left at its default; changing this number makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6648600089727264702L;
    private String add_person;
    /**
     * apply_status is an int and apply_status_desc a separate string: setting the status never
     * refreshes the description, so a caller that changes one must also set the other. The status
     * reads 0 until set.
     */
    private int apply_status;
    private String apply_status_desc;
    private String area_id;
    private String begin;
    /**
     * Reads 0 until set; nothing here limits it to any range of values.
     */
    private int collect_jobfair;
    /**
     * company_num, job_person_num and resume_size are strings here, while JobfairEntity and
     * JobfairInfoEntity keep same-named values as ints. Copying across therefore needs parsing,
     * for example Integer.parseInt("12") gives 12, and a null or non-numeric string throws
     * NumberFormatException.
     */
    private String company_num;
    private String grad_info_id;
    /**
     * invitation and job_fair_invitation are two separate fields with their own accessors, and
     * neither mirrors the other.
     */
    private String invitation;
    private String job_fair_addr;
    private String job_fair_bus_route;
    private String job_fair_content;
    /**
     * job_fair_date, job_fair_time, job_fair_endtime, job_fair_overtime and begin are all plain
     * strings. No format or order among them is checked, so an end time earlier than the start
     * time is stored just as given.
     */
    private String job_fair_date;
    private String job_fair_endtime;
    private String job_fair_feature;
    private String job_fair_id;
    private String job_fair_invitation;
    private String job_fair_level;
    private String job_fair_name;
    private String job_fair_overtime;
    private String job_fair_sponsor;
    private String job_fair_time;
    /**
     * job_fair_type and job_fair_type_name are set separately, and changing the type does not
     * update its name.
     */
    private String job_fair_type;
    private String job_fair_type_name;
    private String job_person_num;
    private String logo_path;
    private String poster_path;
    private String professional;
    private String resume_size;
    /**
     * school_id, school_name and school_info are independent, and none is looked up from another.
     */
    private String school_id;
    private String school_info;
    private String school_name;

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
    }

    public String getJob_fair_name() {
        return job_fair_name;
    }

    public void setJob_fair_name(String job_fair_name) {
        this.job_fair_name = job_fair_name;
    }

    public String getJob_fair_sponsor() {
        return job_fair_sponsor;
    }

    public void setJob_fair_sponsor(String job_fair_sponsor) {
        this.job_fair_sponsor = job_fair_sponsor;
    }

    public String getJob_fair_type() {
        return job_fair_type;
    }

    public void setJob_fair_type(String job_fair_type) {
        this.job_fair_type = job_fair_type;
    }

    public String getJob_fair_type_name() {
        return job_fair_type_name;
    }

    public void setJob_fair_type_name(String job_fair_type_name) {
        this.job_fair_type_name = job_fair_type_name;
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

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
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

    public String getJob_fair_addr() {
        return job_fair_addr;
    }

    public void setJob_fair_addr(String job_fair_addr) {
        this.job_fair_addr = job_fair_addr;
    }

    public String getJob_fair_bus_route() {
        return job_fair_bus_route;
    }

    public void setJob_fair_bus_route(String job_fair_bus_route) {
        this.job_fair_bus_route = job_fair_bus_route;
    }

    public String getJob_fair_content() {
        return job_fair_content;
    }

    public void setJob_fair_content(String job_fair_content) {
        this.job_fair_content = job_fair_content;
    }

    public String getJob_fair_invitation() {
        return job_fair_invitation;
    }

    public void setJob_fair_invitation(String job_fair_invitation) {
        this.job_fair_invitation = job_fair_invitation;
    }

    public String getJob_fair_overtime() {
        return job_fair_overtime;
    }

    public void setJob_fair_overtime(String job_fair_overtime) {
        this.job_fair_overtime = job_fair_overtime;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getCompany_num() {
        return company_num;
    }

    public void setCompany_num(String company_num) {
        this.company_num = company_num;
    }

    public String getJob_person_num() {
        return job_person_num;
    }

    public void setJob_person_num(String job_person_num) {
        this.job_person_num = job_person_num;
    }

    public String getResume_size() {
        return resume_size;
    }

    public void setResume_size(String resume_size) {
        this.resume_size = resume_size;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getAdd_person() {
        return add_person;
    }

    public void setAdd_person(String add_person) {
        this.add_person = add_person;
    }

    public String getGrad_info_id() {
        return grad_info_id;
    }

    public void setGrad_info_id(String grad_info_id) {
        this.grad_info_id = grad_info_id;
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

    public String getSchool_info() {
        return school_info;
    }

    public void setSchool_info(String school_info) {
        this.school_info = school_info;
    }

    public int getCollect_jobfair() {
        return collect_jobfair;
    }

    public void setCollect_jobfair(int collect_jobfair) {
        this.collect_jobfair = collect_jobfair;
    }

    public String getApply_status_desc() {
        return apply_status_desc;
    }

    public void setApply_status_desc(String apply_status_desc) {
        this.apply_status_desc = apply_status_desc;
    }

    /**
     * Returns 0 when setApply_status was never called, which a caller cannot tell apart from an
     * explicitly stored 0.
     */
    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }
}
