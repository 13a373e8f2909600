/*
 * Summarises one job fair with four strings for its id, name and two times, plus five int counts,
 * each reached through a plain getter and setter. The counts are primitives that default to 0, so
 * a count that was never set cannot be told apart from a real zero.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class JobfairInfoEntity implements Serializable {
    /**
     * Fixed so that older serialized streams still load after fields change; changing it makes
     * those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8197516263474629183L;
    private int company_num;
    private String job_fair_id;
    private String job_fair_name;
    private String job_fair_overtime;
    private String job_fair_time;
    private int job_person_num;
    /**
     * order_size, resume_size, position_num, job_person_num and company_num are independent. No
     * total or ratio is computed from them here, and being ints they cannot hold values above
     * 2147483647.
     */
    private int order_size;
    private int position_num;
    private int resume_size;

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

    public String getJob_fair_overtime() {
        return job_fair_overtime;
    }

    public void setJob_fair_overtime(String job_fair_overtime) {
        this.job_fair_overtime = job_fair_overtime;
    }

    public int getCompany_num() {
        return company_num;
    }

    public void setCompany_num(int company_num) {
        this.company_num = company_num;
    }

    public int getPosition_num() {
        return position_num;
    }

    public void setPosition_num(int position_num) {
        this.position_num = position_num;
    }

    public int getJob_person_num() {
        return job_person_num;
    }

    public void setJob_person_num(int job_person_num) {
        this.job_person_num = job_person_num;
    }

    public int getResume_size() {
        return resume_size;
    }

    public void setResume_size(int resume_size) {
        this.resume_size = resume_size;
    }

    public int getOrder_size() {
        return order_size;
    }

    public void setOrder_size(int order_size) {
        this.order_size = order_size;
    }
}
