/*
 * Holds a company profile as eleven String fields with plain getter and setter pairs and no
 * checks, so each value keeps the text the reply gave and any absent key stays null. No field is
 * derived from another, and each setter only assigns its own field, so a change to one never
 * updates the rest.
 */
package com.melratra.zph.bean;

/**
 * A company's profile, as company/find returns it.
 */
public class CompanyDetailEntity {
    private String company_id;
    private String company_name;
    private String company_addr;
    private String company_info;
    private String company_logo;
    private String company_nature;
    private String company_person_num;
    /**
     * industry and industry_name are separate fields that nothing here keeps in step. Setting one
     * leaves the other as it was.
     */
    private String industry;
    private String industry_name;
    /**
     * A phone number kept as a String, so leading zeros or a plus sign are kept. No format check
     * is made.
     */
    private String contact_tel;
    /**
     * hx_user is stored as given with no check, so a null or empty value passes through unchanged.
     */
    private String hx_user;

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

    public String getCompany_addr() {
        return company_addr;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public String getCompany_info() {
        return company_info;
    }

    public void setCompany_info(String company_info) {
        this.company_info = company_info;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_nature() {
        return company_nature;
    }

    public void setCompany_nature(String company_nature) {
        this.company_nature = company_nature;
    }

    public String getCompany_person_num() {
        return company_person_num;
    }

    public void setCompany_person_num(String company_person_num) {
        this.company_person_num = company_person_num;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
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
}
