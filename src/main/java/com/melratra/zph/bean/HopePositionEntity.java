/*
 * Keeps six string fields, made up of two singular and plural pairs plus salary and type, each
 * stored and returned unchanged by its getter and setter.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class HopePositionEntity implements Serializable {
    private static final long serialVersionUID = 5329760169767470298L;
    /**
     * hope_area and hope_areas are independent fields, as are hope_position and hope_positions:
     * setting one never updates its partner, so a caller that needs both to agree must set both.
     */
    private String hope_area;
    private String hope_areas;
    private String hope_position;
    private String hope_positions;
    /**
     * Kept as a string, so no numeric parsing or range check happens here.
     */
    private String hope_salary;
    private String hope_type;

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

    public String getHope_areas() {
        return hope_areas;
    }

    public void setHope_areas(String hope_areas) {
        this.hope_areas = hope_areas;
    }

    public String getHope_area() {
        return hope_area;
    }

    public void setHope_area(String hope_area) {
        this.hope_area = hope_area;
    }

    public String getHope_positions() {
        return hope_positions;
    }

    public void setHope_positions(String hope_positions) {
        this.hope_positions = hope_positions;
    }

    public String getHope_position() {
        return hope_position;
    }

    public void setHope_position(String hope_position) {
        this.hope_position = hope_position;
    }
}
