package com.melratra.zph.bean;

/**
 * One job of a company in the online job-fair hall (an element of JobfairPositionEntity.jobs).
 */
public class CompanyJobsEntity {
    private String job_name;

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
}
