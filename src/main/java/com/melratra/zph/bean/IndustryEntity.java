/*
 * Each node holds its code, name and child list, so one root can carry the whole industry tree.
 * Java serialization walks the child lists recursively, so the lists set here must be serializable
 * too.
 */
package com.melratra.zph.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An industry with its sub-industries, as the industry asset gives it.
 */
public class IndustryEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private List<IndustryEntity> child;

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

    public List<IndustryEntity> getChild() {
        return child;
    }

    public void setChild(List<IndustryEntity> child) {
        this.child = child;
    }
}
