/*
 * Holds one user row of a list as strings plus the int follow_state, with plain accessors and no
 * checks. Both school fields and company_name exist on every row. user_type is only stored and
 * never read here, so which of those fields holds a value is up to whoever fills the row.
 */
package com.melratra.zph.cpy.entity;

/**
 * A user in a liked / attention / fans list of the social circle.
 */
public class LikedEntity {
    /**
     * id and user_code are stored side by side. Nothing here says which one identifies the user,
     * so keep both when copying a row.
     */
    private String id;
    private String user_code;
    private String user_name;
    private String user_logo;
    private String user_type;
    private String school_name;
    private String profession;
    private String grad_year;
    private String company_name;
    /**
     * This is an int, so a row without it reads as 0. No range of states is enforced here, and any
     * int is stored as given.
     */
    private int follow_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
