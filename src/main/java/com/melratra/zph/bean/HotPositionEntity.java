package com.melratra.zph.bean;

/**
 * A popular position name, as companyRecruit/hotPosition returns it.
 */
public class HotPositionEntity {
    private String position_name;

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }
}
