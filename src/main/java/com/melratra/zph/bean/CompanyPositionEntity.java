/*
 * Holds one published position as five String fields with plain getter and setter pairs. Nothing
 * is parsed, so add_time and money keep the reply's text form.
 */
package com.melratra.zph.bean;

/**
 * A position a company publishes, as company/CompanyInfo returns it.
 */
public class CompanyPositionEntity {
    private String id;
    /**
     * job_id sits beside id with no link enforced between them, and neither is checked for null.
     */
    private String job_id;
    private String job_name;
    private String money;
    private String add_time;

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
}
