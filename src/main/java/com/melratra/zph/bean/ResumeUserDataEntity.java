/*
 * Holds the resume's basic data as sixteen String fields with plain getter and setter pairs and no
 * logic. It is Serializable with a fixed serialVersionUID, and since every field is a String, an
 * instance can go through Java serialization whole.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * The basic data of the user's resume, as the resume base-data query returns it.
 */
public class ResumeUserDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * sex is raw text, and no allowed set of values is checked here.
     */
    private String sex;
    /**
     * birth and grad_year stay as text, so no date parsing is done and nothing checks that they
     * fit together.
     */
    private String birth;
    private String education;
    /**
     * educations is kept apart from education with no link between them, as in GetEducationEntity.
     */
    private String educations;
    private String grad_year;
    private String head_pic;
    /**
     * home_area, home_province and home_city are three separate fields, and setting one never
     * updates the others, so a caller changing the home place must set each one that applies.
     */
    private String home_area;
    private String home_province;
    private String home_city;
    /**
     * area_id, area_province and area_city follow the same pattern for the second place and are
     * likewise kept apart.
     */
    private String area_id;
    private String area_province;
    private String area_city;
    private String contact_tel;
    /**
     * contact_email is stored without any format check.
     */
    private String contact_email;
    private String bind_qq;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducations() {
        return educations;
    }

    public void setEducations(String educations) {
        this.educations = educations;
    }

    public String getGrad_year() {
        return grad_year;
    }

    public void setGrad_year(String grad_year) {
        this.grad_year = grad_year;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getHome_area() {
        return home_area;
    }

    public void setHome_area(String home_area) {
        this.home_area = home_area;
    }

    public String getHome_province() {
        return home_province;
    }

    public void setHome_province(String home_province) {
        this.home_province = home_province;
    }

    public String getHome_city() {
        return home_city;
    }

    public void setHome_city(String home_city) {
        this.home_city = home_city;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_province() {
        return area_province;
    }

    public void setArea_province(String area_province) {
        this.area_province = area_province;
    }

    public String getArea_city() {
        return area_city;
    }

    public void setArea_city(String area_city) {
        this.area_city = area_city;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getBind_qq() {
        return bind_qq;
    }

    /**
     * Stores the value as given, so a null or empty value is kept as is.
     */
    public void setBind_qq(String bind_qq) {
        this.bind_qq = bind_qq;
    }
}
