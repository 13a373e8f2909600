/*
 * Holds the parameters of one request as a serializable bean, with one getter and setter pair per
 * field and no logic of its own. Callers fill only the fields a given call needs and leave the
 * rest unset, so most String fields stay null and the two int fields stay 0. Some fields are
 * declared after their accessors, which has no effect in Java. Each snake_case field keeps its
 * underscores in its accessor names, so bean-based mapping sees the property as, for example,
 * job_fair_id.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * 请求参数
 */

public class ConditionEntity implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4827873336941041640L;
    /**
     * Primitive int with default 0, so an unset follow state cannot be told apart from an explicit
     * 0.
     */
    private int followState;//关注状态

    /**
     * Both user codes are plain Strings; nothing here checks that they are present or that they
     * differ.
     */
    private String follow_user_code;//被关注人code
    private String user_code;//关注发出者

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Filter values such as work_type, work_area, salary, position and industry are kept as
     * Strings exactly as sent; nothing here parses a salary range or checks an area value.
     */
    private String work_type;//工作性质
    private String work_area;
    private String salary;
    private String position;
    private String industry;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    private String search_type;

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
    }

    private String job_fair_id;


    public String getHx_status() {
        return hx_status;
    }

    public void setHx_status(String hx_status) {
        this.hx_status = hx_status;
    }

    private String hx_status;

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    private String search_key;

    public String getJob_fair_type() {
        return job_fair_type;
    }

    public void setJob_fair_type(String job_fair_type) {
        this.job_fair_type = job_fair_type;
    }

    private String job_fair_type;

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    private String apply_status;

    public String getDown_state() {
        return down_state;
    }

    public void setDown_state(String down_state) {
        this.down_state = down_state;
    }

    private String down_state;


    public String getRead_state() {
        return read_state;
    }

    public void setRead_state(String read_state) {
        this.read_state = read_state;
    }

    /**
     * read_state is a String here, while JobWantedEntity stores its read_state as an int, so a
     * value moved between the two needs a conversion, and a non-numeric String would make
     * Integer.parseInt throw.
     */
    private String read_state;

    public String getDeal_state() {
        return deal_state;
    }

    public void setDeal_state(String deal_state) {
        this.deal_state = deal_state;
    }

    private String deal_state;

    public String getJob_fair_name() {
        return job_fair_name;
    }

    public void setJob_fair_name(String job_fair_name) {
        this.job_fair_name = job_fair_name;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getJob_fair_time() {
        return job_fair_time;
    }

    public void setJob_fair_time(String job_fair_time) {
        this.job_fair_time = job_fair_time;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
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

    /**
     * The job-fair filters are free Strings, and job_fair_time is a single value; unlike
     * JobFairManageEntity there is no separate date or end time.
     */
    private String job_fair_name;
    private String site_id;
    private String job_fair_time;
    private String school_name;
    private String job_fair_level;
    private String job_fair_feature;

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * anonymous is an int rather than a boolean, so any integer is accepted, and it reads 0 when
     * never set.
     */
    private int anonymous;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * msgId is camelCase, unlike the snake_case fields around it, so its bean property name is
     * msgId, not msg_id.
     */
    private String msgId;//站内信息id

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getFollow_user_code() {
        return follow_user_code;
    }

    public void setFollow_user_code(String follow_user_code) {
        this.follow_user_code = follow_user_code;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * "online" for published positions, "offline" for positions taken down.
     */
    private String online;

}
