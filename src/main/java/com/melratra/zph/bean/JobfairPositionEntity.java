/*
 * Holds one booth with its company fields and a list of CompanyJobsEntity jobs, all behind plain
 * getter and setter pairs with no logic.
 */
package com.melratra.zph.bean;

import java.util.List;

/**
 * A company booth in the online job-fair hall with its jobs, as netcongress/companyjobsList returns it.
 */
public class JobfairPositionEntity {
    /**
     * rn is an int, so it reads 0 when the reply leaves it out.
     */
    private int rn;
    private String company_id;
    private String company_name;
    private String hx_user;
    private String status;
    private List<CompanyJobsEntity> jobs;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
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

    public String getHx_user() {
        return hx_user;
    }

    public void setHx_user(String hx_user) {
        this.hx_user = hx_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CompanyJobsEntity> getJobs() {
        return jobs;
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through getJobs. A null list stays null.
     */
    public void setJobs(List<CompanyJobsEntity> jobs) {
        this.jobs = jobs;
    }
}
