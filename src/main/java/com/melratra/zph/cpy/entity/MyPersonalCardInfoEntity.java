/*
 * Holds one user's card as profile strings and four ints: the follow state and three sums, with
 * plain accessors. The sums are only stored. Nothing here counts them or keeps them in step with
 * any list, so a change to following or fans needs the card reloaded or the setters called. A
 * value missing when the card is filled leaves a string null and an int 0.
 */
package com.melratra.zph.cpy.entity;

/**
 * A user's social-circle card with follower counts.
 */
public class MyPersonalCardInfoEntity {
    private String user_code;
    private String user_name;
    private String user_logo;
    /**
     * user_type is only stored. It doesn't decide which of school_name or company_name gets filled
     * in this class.
     */
    private String user_type;
    private String hx_user;
    private String school_name;
    private String profession;
    private String grad_year;
    private String company_name;
    /**
     * No range is checked, so whatever number is set is kept as it is.
     */
    private int follow_state;
    /**
     * These are three independent counters. Nothing stops a setter from storing a negative count
     * or one that disagrees with the other two.
     */
    private int follow_sum;
    private int fans_sum;
    private int speech_sum;

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getHx_user() {
        return hx_user;
    }

    public void setHx_user(String hx_user) {
        this.hx_user = hx_user;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getGrad_year() {
        return grad_year;
    }

    public void setGrad_year(String grad_year) {
        this.grad_year = grad_year;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getFollow_state() {
        return follow_state;
    }

    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

    public int getFollow_sum() {
        return follow_sum;
    }

    public void setFollow_sum(int follow_sum) {
        this.follow_sum = follow_sum;
    }

    public int getFans_sum() {
        return fans_sum;
    }

    public void setFans_sum(int fans_sum) {
        this.fans_sum = fans_sum;
    }

    public int getSpeech_sum() {
        return speech_sum;
    }

    public void setSpeech_sum(int speech_sum) {
        this.speech_sum = speech_sum;
    }
}
