/*
 * Chat user whose username is always lowercased before the base user stores it.
 */
package com.melratra.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
