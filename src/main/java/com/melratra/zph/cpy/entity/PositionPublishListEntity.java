/*
 * Holds one row of a position list as five strings and two ints, with plain accessors and no
 * checks.
 */
package com.melratra.zph.cpy.entity;

/**
 * A position in the company's published or deleted position list.
 */
public class PositionPublishListEntity {
    private String id;
    /**
     * job_id is separate from id. Nothing here ties them, so keep both when passing a row on.
     */
    private String job_id;
    private String job_name;
    /**
     * money stays a string, so it keeps whatever text was set. It can't be summed or compared as a
     * number without parsing.
     */
    private String money;
    private int job_person_num;
    private String add_time;
    /**
     * This is an int rather than a boolean, so any value is stored as given, and an absent value
     * reads as 0.
     */
    private int is_hurry;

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

    public int getJob_person_num() {
        return job_person_num;
    }

    public void setJob_person_num(int job_person_num) {
        this.job_person_num = job_person_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getIs_hurry() {
        return is_hurry;
    }

    public void setIs_hurry(int is_hurry) {
        this.is_hurry = is_hurry;
    }
}
