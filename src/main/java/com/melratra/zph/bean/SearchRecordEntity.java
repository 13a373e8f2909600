package com.melratra.zph.bean;

/**
 * A past search (type 0 = job fair, 1 = position, as SearchActivity uses it) kept in the search history.
 */
public class SearchRecordEntity {
    private int type;
    private String name;

    public SearchRecordEntity() {
    }

    public SearchRecordEntity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
