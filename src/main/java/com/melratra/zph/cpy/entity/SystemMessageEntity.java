/*
 * Serializable wrapper around a single systemMsg String, which stays null until set and has no
 * other state.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

public class SystemMessageEntity implements Serializable {
    private static final long serialVersionUID = 6035136046978399032L;
    private String systemMsg;

    public String getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }
}
