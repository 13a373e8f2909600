/*
 * A plain Serializable bean holding a school's id and name. It is either built empty and filled by
 * the setters, or built whole with both values, and neither value is checked.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

/**
 * A school, as options/school/query and the school asset give it.
 */
public class SchoolEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public SchoolEntity() {
    }

    public SchoolEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
