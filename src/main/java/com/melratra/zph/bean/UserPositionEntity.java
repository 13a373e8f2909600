/*
 * Five String fields with plain getters and setters; whatever the caller sets goes out unchecked,
 * null and empty values included.
 */
package com.melratra.zph.bean;

/**
 * Request body that saves the user's job intention.
 */
public class UserPositionEntity {
    private String position;
    /**
     * type, area, salary and industry are all free text here; any codes or ranges they hold are
     * neither parsed nor checked against allowed values.
     */
    private String type;
    private String area;
    private String salary;
    private String industry;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
