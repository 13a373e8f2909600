/*
 * Holds one invitation request as six strings plus an int status, with plain accessors and no
 * checks.
 */
package com.melratra.zph.cpy.entity;

/**
 * Request body that sends (or declines with) an interview invitation to a job seeker.
 */
public class SendInterviewInvitationRequestBodyEntity {
    private String studentId;
    /**
     * No range is checked here. If status is never set it is sent as 0, not as an absent value.
     */
    private int status;
    /**
     * time and tel stay free text, and no format is checked.
     */
    private String time;
    /**
     * position is a single string, while SendInterviewInvitationEntity offers a list of
     * PostEntity. Picking one of those and copying its id or name here is left to the caller.
     */
    private String position;
    private String address;
    private String hr;
    private String tel;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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
}
