/*
 * Holds one feed or search row as twelve String fields and two int fields, with plain getter and
 * setter pairs and no logic. Field spelling is mixed: addTime, workDate and recruitNum are
 * camelCase while the rest keep underscores, so each getter name follows its field as written.
 */
package com.melratra.zph.bean;

/**
 * A position in the home feed and search results, as companyRecruit/jobsList and companyRecruit/search return it.
 */
public class JobPositionEntity {
    private String id;
    /**
     * job_id is held beside id, and nothing here ties them together or checks either for null.
     */
    private String job_id;
    private String job_name;
    /**
     * money stays text, so no numeric compare or format happens here.
     */
    private String money;
    /**
     * Named addTime here but add_time in the other position beans, so code moved between them must
     * switch getters.
     */
    private String addTime;
    private String workDate;
    private String areas;
    private String education;
    private String industry;
    private String company_id;
    private String company_name;
    private String company_logo;
    /**
     * jobfair_number and recruitNum are ints, so a key missing from the reply leaves 0 rather than
     * null, which reads the same as a real zero.
     */
    private int jobfair_number;
    private int recruitNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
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

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public int getJobfair_number() {
        return jobfair_number;
    }

    public void setJobfair_number(int jobfair_number) {
        this.jobfair_number = jobfair_number;
    }

    public int getRecruitNum() {
        return recruitNum;
    }

    /**
     * Stores the count as given; negative values are not rejected here.
     */
    public void setRecruitNum(int recruitNum) {
        this.recruitNum = recruitNum;
    }
}
