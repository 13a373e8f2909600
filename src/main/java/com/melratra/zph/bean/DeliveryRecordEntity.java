/*
 * Holds one sent-resume row as ten String fields with getter and setter pairs and no logic. Every
 * value keeps the reply's text, and a key missing from the reply leaves its field null.
 */
package com.melratra.zph.bean;

/**
 * A resume the user sent to a position, as the delivery-record list returns it.
 */
public class DeliveryRecordEntity {
    private String id;
    /**
     * job_id is kept apart from the record's own id, and nothing here checks that either is
     * present.
     */
    private String job_id;
    private String job_name;
    private String money;
    private String add_time;
    /**
     * Named area_name where CollectPositionEntity uses areas, so code reading both row types must
     * call different getters for the place.
     */
    private String area_name;
    private String company_name;
    private String company_logo;
    private String industry;
    /**
     * Spelled education, unlike the educations field of CollectPositionEntity.
     */
    private String education;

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

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }
}
