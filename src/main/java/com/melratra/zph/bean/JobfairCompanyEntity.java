/*
 * Three String fields with plain getter and setter pairs. id and company_id are held separately,
 * nothing here checks that either is set, and an absent key leaves null.
 */
package com.melratra.zph.bean;

/**
 * A company taking part in a job fair, as company/jobfairCompany returns it.
 */
public class JobfairCompanyEntity {
    private String id;
    private String company_id;
    private String company_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
