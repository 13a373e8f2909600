/*
 * Holds one job seeker row as strings and two ints, with plain accessors. The class reads and
 * checks nothing. The row is shorter than JobhunterResumeEntity and names its fields differently:
 * here it has name and sex where the full resume has user_name and user_sex, and a single
 * education string where the resume has only an edu_experience list. Copying between the two
 * classes therefore has to map each field by hand.
 */
package com.melratra.zph.cpy.entity;

/**
 * A job seeker present in a company's online job-fair hall.
 */
public class NetHallResumerEntity {
    private String id;
    private String student_id;
    /**
     * Ties the row to one fair by id. Nothing here checks that the id names a real fair.
     */
    private String job_fair_id;
    private String name;
    private String sex;
    /**
     * user_age and work_years are ints that read 0 when absent, which looks the same as a stated
     * 0.
     */
    private int user_age;
    private String education;
    private String head_pic;
    private String hope_positions;
    private int work_years;
    private String hx_user;
    /**
     * This is kept as a string, not a number, so any comparison against it has to be a string
     * comparison.
     */
    private String hx_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getHope_positions() {
        return hope_positions;
    }

    public void setHope_positions(String hope_positions) {
        this.hope_positions = hope_positions;
    }

    public int getWork_years() {
        return work_years;
    }

    public void setWork_years(int work_years) {
        this.work_years = work_years;
    }

    public String getHx_user() {
        return hx_user;
    }

    public void setHx_user(String hx_user) {
        this.hx_user = hx_user;
    }

    public String getHx_status() {
        return hx_status;
    }

    public void setHx_status(String hx_status) {
        this.hx_status = hx_status;
    }
}
