/*
 * Serializable request body carrying a follow state and a user code; followState is a primitive
 * int, so a body that never sets it reads as 0.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * 点赞 取消点赞 的请求body
 */

public class CommentRequestBody implements Serializable {
    private static final long serialVersionUID = -7896693235165856252L;
    private int followState;
    private String userCode;

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
