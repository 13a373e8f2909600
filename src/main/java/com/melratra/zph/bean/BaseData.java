package com.melratra.zph.bean;

/**
 * The server's reply envelope {code, message, data}, for calls marked @Parse(false) that read it
 * whole; code 0 means success. Parsed by fastjson, data holds a JSONObject, JSONArray or String.
 */
public class BaseData<T> {

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
