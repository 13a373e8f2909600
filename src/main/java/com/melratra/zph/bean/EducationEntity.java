/*
 * Pairs a code with a display name; with the no-arg constructor both fields start as null.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class EducationEntity implements Serializable {
    private static final long serialVersionUID = -1667078045562414914L;
    private String base_code;
    private String base_name;

    public EducationEntity() {
    }

    /**
     * The second argument goes to base_name, so new EducationEntity("1", "x") gives base_code "1"
     * and base_name "x".
     */
    public EducationEntity(String base_code, String name) {
        this.base_code = base_code;
        this.base_name = name;
    }

    public String getBase_code() {
        return base_code;
    }

    public void setBase_code(String base_code) {
        this.base_code = base_code;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }
}
