/*
 * Holds one invitation as seven String fields with plain getter and setter pairs and no logic. Any
 * key missing from the reply leaves its field null.
 */
package com.melratra.zph.bean;

/**
 * An interview invitation the user received, as the interview-record list returns it.
 */
public class InterviewRecordEntity {
    private String id;
    private String job_id;
    private String company_name;
    private String job_name;
    /**
     * contact_tel is stored as text, so leading zeros or a plus sign are kept.
     */
    private String contact_tel;
    private String hx_user;
    /**
     * status is kept as raw text, and no set of allowed values is checked here. Callers comparing
     * it must match the reply's exact spelling.
     */
    private String status;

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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
