/*
 * Each node carries code, name and subList, so one root holds a whole class tree. Unlike
 * IndustryEntity and PositionEntity, the children sit under subList rather than child, so
 * tree-walking code must call getSubList here.
 */
package com.melratra.zph.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A position class with its sub-classes, as the position-class asset gives it.
 */
public class PositionClassEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private List<PositionClassEntity> subList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PositionClassEntity> getSubList() {
        return subList;
    }

    public void setSubList(List<PositionClassEntity> subList) {
        this.subList = subList;
    }
}
