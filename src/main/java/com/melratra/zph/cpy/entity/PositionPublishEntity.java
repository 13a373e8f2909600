/*
 * Collects every field of one position as it is filled in, is sent whole as one request body, and
 * travels between screens through Java serialization. Several values come in pairs: positionCode
 * with positionName, education with educationName, and region, city and county each with its id.
 * The class has no rule that the two values of a pair agree. personNum is the only int field;
 * every other value, money and workYears included, is a string.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * A position a company publishes or edits, sent as the request body and passed between the edit screens.
 */
public class PositionPublishEntity implements Serializable {
    /**
     * Fixed at 1L, so an object written before a field change still reads back as this class with
     * no error. An added field then comes back as null or 0, and a removed field is dropped.
     */
    private static final long serialVersionUID = 1L;
    private String positionCode;
    private String positionName;
    /**
     * jobName is kept apart from positionName and positionCode. Nothing here derives one from
     * another.
     */
    private String jobName;
    private String jobType;
    private String money;
    /**
     * This is an int, so a position whose count was never set is sent as 0.
     */
    private int personNum;
    private String sex;
    /**
     * education and educationName are set separately and nothing keeps them in step, so set both
     * together.
     */
    private String education;
    private String educationName;
    private String workYears;
    private String profession;
    private String jobSkill;
    private String introduction;
    private String region;
    /**
     * Each place level keeps its text and its id in two fields. When the user picks a place again,
     * set both, or the id and the text end up naming different places.
     */
    private String regionId;
    private String city;
    private String cityId;
    private String county;
    private String countyId;
    private String address;
    private String house;
    /**
     * Set only on a position read back for editing; the server saves over that position.
     */
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getJobSkill() {
        return jobSkill;
    }

    public void setJobSkill(String jobSkill) {
        this.jobSkill = jobSkill;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }
}
