/*
 * Plain holder for a video's id, title, duration, size and file path.
 */
package com.melratra.chat.domain;

public class VideoEntity {
    public int ID;
    // 视频总时长
    public int duration;
    public String title;
    // 视频大小
    public int size;
    // 视频路径
    public String filePath;
}
