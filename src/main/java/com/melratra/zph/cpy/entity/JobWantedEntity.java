/*
 * Carries one job-seeking record as a serializable bean: applicant details, the job applied for,
 * contact and interview data, and read and processing flags. It has accessors only and no
 * validation, so each value is exactly what the source put in. read_state is an int while
 * deal_state is a String, so code that checks both must compare one numerically and the other as
 * text.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * PMS 求职意向 Entity
 */

public class JobWantedEntity implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4346395222161907216L;
    private int rn;
    private String id;
    private String view_id;
    /**
     * As an int, read_state defaults to 0 when never set, so an unset record holds the same value
     * as whichever state 0 encodes.
     */
    private int read_state;//已读 未读
    /**
     * deal_state defaults to null when never set, unlike read_state, so calling equals on it
     * before it is set throws NullPointerException.
     */
    private String deal_state;//已处理 未处理

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getView_id() {
        return view_id;
    }

    public void setView_id(String view_id) {
        this.view_id = view_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDeal_state() {
        return deal_state;
    }

    public void setDeal_state(String deal_state) {
        this.deal_state = deal_state;
    }

    private String tel;
    private String time;

    public String getInterview_time() {
        return interview_time;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    private String interview_time;
    private String hr;
    private String extString;

    public String getExtString() {
        return extString;
    }

    public void setExtString(String extString) {
        this.extString = extString;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getDegree_type() {
        return degree_type;
    }

    public void setDegree_type(String degree_type) {
        this.degree_type = degree_type;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public int getRead_state() {
        return read_state;
    }

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }

    private String refresh_time;
    private String school_name;
    private String degree_type;
    private String major_name;

    public int getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(int work_experience) {
        this.work_experience = work_experience;
    }

    public String getExpected_salary() {
        return expected_salary;
    }

    public void setExpected_salary(String expected_salary) {
        this.expected_salary = expected_salary;
    }


    /**
     * work_experience and user_age are ints that default to 0, while expected_salary is a String,
     * so the salary text is kept as sent and is not parsed into a number.
     */
    private int work_experience;
    private String expected_salary;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public String getJob_address() {
        return job_address;
    }

    public void setJob_address(String job_address) {
        this.job_address = job_address;
    }

    /**
     * add_time, refresh_time, time and interview_time are all Strings; sorting them as text
     * matches time order only when every value has the same fixed-width format, for example "9:30"
     * sorts after "10:00" as text.
     */
    private String add_time;
    private String job_id;

    private String user_name;
    private String user_sex;

    private int user_age;
    private String job_address;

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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getExpect_job_name() {
        return expect_job_name;
    }

    public void setExpect_job_name(String expect_job_name) {
        this.expect_job_name = expect_job_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    /**
     * order_id, student_id, job_id and view_id are separate identifiers; nothing here checks any
     * link between them.
     */
    private String order_id;
    private String student_id;
    private String user_icon;

    /**
     * expect_job_name and job_name are independent Strings; nothing requires them to match.
     */
    private String expect_job_name;
    private String job_name;

}
