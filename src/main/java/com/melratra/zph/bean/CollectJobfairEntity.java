/*
 * Stores one collected job-fair record as seven strings and one int, each exposed through a getter
 * and setter that keep the value unchanged. Nothing links the fields: setting job_fair_time leaves
 * job_fair_endtime alone, and no order between the two is checked.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * 收藏的招聘会
 */
public class CollectJobfairEntity implements Serializable {
    private static final long serialVersionUID = 3375736889841505140L;
    /**
     * f_id, id and job_fair_id are three separate identifiers, each set through its own setter;
     * none is derived from another.
     */
    private String f_id;
    private String id;
    private String job_fair_endtime;
    private String job_fair_id;
    private String job_fair_name;
    private String job_fair_time;
    private String job_fair_type;
    /**
     * Reads 0 when setRn was never called, which a caller cannot tell apart from an explicitly
     * stored 0.
     */
    private int rn;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getJob_fair_id() {
        return job_fair_id;
    }

    public void setJob_fair_id(String job_fair_id) {
        this.job_fair_id = job_fair_id;
    }

    public String getJob_fair_name() {
        return job_fair_name;
    }

    public void setJob_fair_name(String job_fair_name) {
        this.job_fair_name = job_fair_name;
    }

    public String getJob_fair_time() {
        return job_fair_time;
    }

    public void setJob_fair_time(String job_fair_time) {
        this.job_fair_time = job_fair_time;
    }

    public String getJob_fair_endtime() {
        return job_fair_endtime;
    }

    public void setJob_fair_endtime(String job_fair_endtime) {
        this.job_fair_endtime = job_fair_endtime;
    }

    public String getJob_fair_type() {
        return job_fair_type;
    }

    public void setJob_fair_type(String job_fair_type) {
        this.job_fair_type = job_fair_type;
    }
}
