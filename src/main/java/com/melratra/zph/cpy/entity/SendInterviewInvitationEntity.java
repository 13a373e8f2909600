/*
 * Holds a prefilled invitation as five strings and a list of positions, with PostEntity as the
 * list's element type. The outer class and PostEntity are both Serializable, so the whole
 * invitation can be written out in one go. That only works if the list object set into recruit is
 * itself serializable, because List as a type is not.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Prefilled interview invitation (company, time, place, contact and the company's positions).
 */
public class SendInterviewInvitationEntity implements Serializable {
    /**
     * Fixed at 1L, so old serialized objects stay readable after a field change, with any new
     * field coming back null.
     */
    private static final long serialVersionUID = 1L;
    private String company_name;
    private String time;
    private String address;
    private String hr;
    private String tel;
    /**
     * This is null until set. A screen reading positions from it should allow for null as well as
     * for an empty list.
     */
    private List<PostEntity> recruit;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<PostEntity> getRecruit() {
        return recruit;
    }

    public void setRecruit(List<PostEntity> recruit) {
        this.recruit = recruit;
    }

    /**
     * A position the invitation can name.
     */
    public static class PostEntity implements Serializable {
        /**
         * PostEntity keeps its own fixed version number, separate from the outer class's.
         */
        private static final long serialVersionUID = 1L;
        private String id;
        private String name;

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
}
