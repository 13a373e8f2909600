/*
 * Seven String fields with plain getters and setters, filled by the caller before sending; no
 * value is checked or converted here.
 */
package com.melratra.zph.bean;

/**
 * Request body that adds or updates an education entry of the user's resume.
 */
public class UserEducationEntity {
    /**
     * Identifies the entry to update; this class does not itself tell an add from an update.
     */
    private String eduId;
    /**
     * The school id and name are set separately and nothing here keeps them in step, so change
     * both together.
     */
    private String schoolId;
    private String schoolName;
    private String level;
    private String profession;
    /**
     * Both dates are plain text; no format, and no order of begin before end, is enforced.
     */
    private String beginDate;
    private String endDate;

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
