/*
 * Holds one saved-position row as String fields with plain getter and setter pairs and no logic,
 * so every value keeps the text the reply gave, and any key missing from the reply leaves its
 * field null.
 */
package com.melratra.zph.bean;

/**
 * A position in the user's saved list, as collect/recruitList returns it.
 */
public class CollectPositionEntity {
    private String id;
    /**
     * Kept apart from id. Both are plain strings, and nothing here ties one to the other or checks
     * that either is set.
     */
    private String recruit_id;
    private String job_name;
    /**
     * Pay stays a String, so no number parsing or range check happens here. A caller that compares
     * amounts must parse it itself.
     */
    private String money;
    private String add_time;
    private String areas;
    private String company_name;
    private String company_logo;
    private String industry;
    /**
     * Spelled educations, while DeliveryRecordEntity's matching field is education, so code
     * reading both row types must call different getters.
     */
    private String educations;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecruit_id() {
        return recruit_id;
    }

    public void setRecruit_id(String recruit_id) {
        this.recruit_id = recruit_id;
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

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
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

    public String getEducations() {
        return educations;
    }

    public void setEducations(String educations) {
        this.educations = educations;
    }
}
