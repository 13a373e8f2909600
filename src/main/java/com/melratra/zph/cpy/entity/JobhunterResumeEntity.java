/*
 * Carries one resume as a flat set of personal, contact and wish fields, plus two lists of
 * entries: education as EduBackGroundEntity and work as WorkExperienceEntity. Each getter hands
 * back the stored reference, so a caller that changes a returned list changes this resume too.
 * Nothing here validates or converts a value. A missing string stays null and a missing number
 * reads as 0.
 */
package com.melratra.zph.cpy.entity;

import java.util.List;

/**
 * A job seeker's full resume, as a company opens it.
 */
public class JobhunterResumeEntity {
    /**
     * id and student_id are two separate identifiers. Nothing here ties one to the other, so keep
     * both when passing a resume on.
     */
    private String id;
    private String student_id;
    private String hx_user;
    private String head_pic;
    private String user_name;
    private String user_sex;
    /**
     * The age is kept as a number next to user_birth, which is a string. Nothing keeps the two in
     * step, so each reads exactly as it was set.
     */
    private int user_age;
    private String user_birth;
    private String user_phone;
    private String user_email;
    private String work_status;
    /**
     * This is an int, so a resume without it reads as 0 years, the same as one that states none.
     */
    private int work_years;
    /**
     * The wished positions, areas and industries are each a single string. Nothing in this class
     * splits them into several values.
     */
    private String hope_positions;
    private String hope_areas;
    private String hope_industrys;
    private String hope_salary;
    private String hope_type;
    /**
     * These three are ints with no range enforced. If a value is never set it reads as 0, so 0
     * can't be told apart from an unset value.
     */
    private int download;
    private int favorite;
    private int unfit;
    /**
     * This list is null until set, not empty, so code that loops over it or over work_experience
     * should check for null first.
     */
    private List<EduBackGroundEntity> edu_experience;
    private List<WorkExperienceEntity> work_experience;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getHx_user() {
        return hx_user;
    }

    public void setHx_user(String hx_user) {
        this.hx_user = hx_user;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public int getWork_years() {
        return work_years;
    }

    public void setWork_years(int work_years) {
        this.work_years = work_years;
    }

    public String getHope_positions() {
        return hope_positions;
    }

    public void setHope_positions(String hope_positions) {
        this.hope_positions = hope_positions;
    }

    public String getHope_areas() {
        return hope_areas;
    }

    public void setHope_areas(String hope_areas) {
        this.hope_areas = hope_areas;
    }

    public String getHope_industrys() {
        return hope_industrys;
    }

    public void setHope_industrys(String hope_industrys) {
        this.hope_industrys = hope_industrys;
    }

    public String getHope_salary() {
        return hope_salary;
    }

    public void setHope_salary(String hope_salary) {
        this.hope_salary = hope_salary;
    }

    public String getHope_type() {
        return hope_type;
    }

    public void setHope_type(String hope_type) {
        this.hope_type = hope_type;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getUnfit() {
        return unfit;
    }

    public void setUnfit(int unfit) {
        this.unfit = unfit;
    }

    public List<EduBackGroundEntity> getEdu_experience() {
        return edu_experience;
    }

    public void setEdu_experience(List<EduBackGroundEntity> edu_experience) {
        this.edu_experience = edu_experience;
    }

    public List<WorkExperienceEntity> getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(List<WorkExperienceEntity> work_experience) {
        this.work_experience = work_experience;
    }
}
