/*
 * Holds the signed-in account as five String fields and one int, with plain getter and setter
 * pairs. No value is checked, derived or cleared here.
 */
package com.melratra.zph.bean;

/**
 * The signed-in account and its token, as login, register and account/refreshToken return it.
 */
public class LoginEntity {
    private String access_token;
    /**
     * expires_in is an int, so it reads 0 when the reply leaves it out. Nothing here turns it into
     * a time or compares it with the clock.
     */
    private int expires_in;
    private String user_code;
    /**
     * user_type is raw text, and no allowed set of values is checked.
     */
    private String user_type;
    private String user_tel;
    private String user_email;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }
}
