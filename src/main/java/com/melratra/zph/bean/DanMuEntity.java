/*
 * Three String fields with plain getter and setter pairs. diff, content and log_type are kept as
 * given with no parsing, so a missing key leaves its field null.
 */
package com.melratra.zph.bean;

/**
 * One line of the online job-fair activity ticker, as netcongress/lastestLog returns it.
 */
public class DanMuEntity {
    private String diff;
    private String content;
    private String log_type;

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }
}
