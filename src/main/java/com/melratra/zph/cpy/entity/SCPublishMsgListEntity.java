/*
 * Represents one published message and, through replyData, the replies under it, forming a tree of
 * the same type. Besides content and images it carries the poster's and the replied-to user's
 * code, name and type, plus thumb and reply counters and several int ordering fields. reply_total
 * and deep are set independently of replyData, so they stay in step with the tree only if whatever
 * fills them keeps them so.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;
import java.util.List;

public class SCPublishMsgListEntity implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8081542272879417820L;
    private int rnn;

    public int getRnn() {
        return rnn;
    }

    public void setRnn(int rnn) {
        this.rnn = rnn;
    }

    private int rn;
    private String id;
    private String topic_id;
    /**
     * is_last is an int, not a boolean, so any value is accepted, and it reads 0 when never set.
     */
    private int is_last;
    private int deep;
    private String msg_id;
    private String user_code;
    private String user_name;
    private String company_name;
    private String user_type;
    private String msg_content;
    private String msg_images;
    private String user_logo;
    /**
     * The reply_* fields describe the message and user being answered and stay null when never
     * set.
     */
    private String reply_msg_id;
    private String reply_user_code;

    public String getGrad_year() {
        return grad_year;
    }

    public void setGrad_year(String grad_year) {
        this.grad_year = grad_year;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public List<SCPublishMsgListEntity> getReplyData() {
        return replyData;
    }

    public void setReplyData(List<SCPublishMsgListEntity> replyData) {
        this.replyData = replyData;
    }

    private String grad_year;
    private String school_name;
    private String profession;
    /**
     * Java serialization writes replyData and each nested entity in turn, so the List placed here
     * must itself be Serializable or writeObject fails with NotSerializableException. The getter
     * returns the stored list itself, so changes made through it alter this entity, and it is null
     * until set, so iterating it unchecked throws NullPointerException.
     */
    private List<SCPublishMsgListEntity> replyData;

    public String getReply_user_name() {
        return reply_user_name;
    }

    public void setReply_user_name(String reply_user_name) {
        this.reply_user_name = reply_user_name;
    }

    public String getReply_user_type() {
        return reply_user_type;
    }

    public void setReply_user_type(String reply_user_type) {
        this.reply_user_type = reply_user_type;
    }

    private String reply_user_name;
    private String reply_user_type;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    private String create_time;
    /**
     * anonymous is an int rather than a boolean and reads 0 when never set.
     */
    private int anonymous;

    public int getThumb_total() {
        return thumb_total;
    }

    public void setThumb_total(int thumb_total) {
        this.thumb_total = thumb_total;
    }

    public int getReply_total() {
        return reply_total;
    }

    public void setReply_total(int reply_total) {
        this.reply_total = reply_total;
    }

    public int getThumb_state() {
        return thumb_state;
    }

    public void setThumb_state(int thumb_state) {
        this.thumb_state = thumb_state;
    }

    /**
     * thumb_total and reply_total are ints that default to 0; a reply_total of 3 says nothing
     * about replyData, which may hold fewer entries, more, or be null.
     */
    private int thumb_total;
    private int reply_total;
    /**
     * thumb_state is kept apart from thumb_total, so setting one does not change the other.
     */
    private int thumb_state;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public int getIs_last() {
        return is_last;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_images() {
        return msg_images;
    }

    public void setMsg_images(String msg_images) {
        this.msg_images = msg_images;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getReply_msg_id() {
        return reply_msg_id;
    }

    public void setReply_msg_id(String reply_msg_id) {
        this.reply_msg_id = reply_msg_id;
    }

    public String getReply_user_code() {
        return reply_user_code;
    }

    public void setReply_user_code(String reply_user_code) {
        this.reply_user_code = reply_user_code;
    }
}
