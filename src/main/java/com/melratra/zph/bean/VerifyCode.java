/*
 * Holds three independent strings, a phone number, times and verifyCode_debug, each set and read
 * as given with no format check.
 */
package com.melratra.zph.bean;

import java.io.Serializable;

public class VerifyCode implements Serializable {
    private static final long serialVersionUID = 5033790184703644937L;
    private String mobilePhone;
    /**
     * Kept as a string, so no counting or numeric comparison happens here.
     */
    private String times;
    private String verifyCode_debug;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getVerifyCode_debug() {
        return verifyCode_debug;
    }

    public void setVerifyCode_debug(String verifyCode_debug) {
        this.verifyCode_debug = verifyCode_debug;
    }
}
