/*
 * Each node carries id, name and child list, so one root holds the whole category tree. Java
 * serialization of a root also writes every node below it, and the list passed to setChild is
 * stored as given, not copied.
 */
package com.melratra.zph.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A position category with its sub-categories, as the position asset gives it.
 */
public class PositionEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private List<PositionEntity> child;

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

    public List<PositionEntity> getChild() {
        return child;
    }

    public void setChild(List<PositionEntity> child) {
        this.child = child;
    }
}
