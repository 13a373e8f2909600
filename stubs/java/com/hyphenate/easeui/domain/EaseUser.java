/* Stand-in for the EaseUI library's com.hyphenate.easeui.domain.EaseUser (a chat user). */
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
