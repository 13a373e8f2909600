package com.melratra.zph.bean;

/**
 * The user's chat account, as the easemob account lookup returns it: the chat user name and
 * password that ChatHelper logs in with.
 */
public class EasemobAccount {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
