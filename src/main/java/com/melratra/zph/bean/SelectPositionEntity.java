package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * A position offered to choose from before sending a resume (data of send/check code 2).
 */
public class SelectPositionEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String job_id;
    private String job_name;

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
}
