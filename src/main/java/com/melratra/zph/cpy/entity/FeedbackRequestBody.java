package com.melratra.zph.cpy.entity;

/**
 * Request body of a feedback message.
 */
public class FeedbackRequestBody {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
