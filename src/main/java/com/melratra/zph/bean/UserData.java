package com.melratra.zph.bean;

/**
 * The student centre data, as selectStuCenter returns it; no caller reads its content.
 */
public class UserData {
}
