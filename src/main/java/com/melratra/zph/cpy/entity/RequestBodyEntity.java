/*
 * Holds the fields of one paged list request as four strings plus a ConditionEntity, with plain
 * accessors and no defaults.
 */
package com.melratra.zph.cpy.entity;

/**
 * Request body of the paged company-side lists: paging cursor, direction, site and filter.
 */
public class RequestBodyEntity {
    /**
     * id, direction and timestamp are free strings. Nothing here limits direction to a set of
     * values or checks the timestamp format.
     */
    private String id;
    private String direction;
    private String timestamp;
    private String siteId;
    /**
     * This stays null until set. Nothing here creates an empty condition.
     */
    private ConditionEntity condition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public ConditionEntity getCondition() {
        return condition;
    }

    public void setCondition(ConditionEntity condition) {
        this.condition = condition;
    }
}
