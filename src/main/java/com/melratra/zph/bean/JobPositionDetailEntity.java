/*
 * Holds a position's detail as fifteen String fields and three int fields, all with plain getter
 * and setter pairs and no logic. The String fields read null when the reply leaves a key out,
 * while the int fields read 0, so a caller can't tell an absent count from a real zero.
 */
package com.melratra.zph.bean;

/**
 * A position's full detail, as companyRecruit/find returns it.
 */
public class JobPositionDetailEntity {
    private String job_id;
    private String job_name;
    /**
     * position is a separate field from job_name, and nothing here fills one from the other.
     */
    private String position;
    private String money;
    private String add_time;
    private String areas;
    /**
     * A single education field here, while list beans such as CollectPositionEntity use
     * educations, so detail and list values come through different getters.
     */
    private String education;
    private String work_date;
    /**
     * introduction and requirement hold free text as given, with no length limit or trimming
     * applied.
     */
    private String introduction;
    private String requirement;
    private String company_id;
    private String company_name;
    private String company_addr;
    private String contact_tel;
    private String hx_user;
    /**
     * An int defaulting to 0, unlike the text fields above. JobPositionEntity carries a field of
     * the same name.
     */
    private int jobfair_number;
    /**
     * collect_recruit and send_recruit are ints with no range check, and nothing here limits them
     * to any set of values. A caller testing them must decide itself which values count.
     */
    private int collect_recruit;
    private int send_recruit;

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getHx_user() {
        return hx_user;
    }

    public void setHx_user(String hx_user) {
        this.hx_user = hx_user;
    }

    public int getJobfair_number() {
        return jobfair_number;
    }

    public void setJobfair_number(int jobfair_number) {
        this.jobfair_number = jobfair_number;
    }

    public int getCollect_recruit() {
        return collect_recruit;
    }

    public void setCollect_recruit(int collect_recruit) {
        this.collect_recruit = collect_recruit;
    }

    public int getSend_recruit() {
        return send_recruit;
    }

    /**
     * Stores the value as given with no check, so negative numbers are kept.
     */
    public void setSend_recruit(int send_recruit) {
        this.send_recruit = send_recruit;
    }
}
