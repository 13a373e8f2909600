package com.melratra.zph.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province, city or district with its sub-areas, as options/area and the area asset give it.
 */
public class AreaEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private List<AreaEntity> child;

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

    public List<AreaEntity> getChild() {
        return child;
    }

    public void setChild(List<AreaEntity> child) {
        this.child = child;
    }
}
