/*
 * Carries three text fields with getter and setter pairs and no logic. A key missing from the
 * reply leaves its field null, so callers that show these values must allow for null.
 */
package com.melratra.zph.bean;

/**
 * Company card of a chat partner, as easemob/userInfo returns it.
 */
public class CompanyDataEntity {
    private String name;
    private String industry;
    private String job_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
}
