package com.alnolio.pitaya.app.download.bean;

import java.util.List;

/**
 * 缓存课程列表内部章结构
 */
public class DownloadWrapper<T> {
    public String courseName;//课程标题或视频处标题
    public String teacherName;//老师姓名或处为空
    /**
     * Holds an id despite its name. It may be null.
     */
    public Integer courseUrl;//课程id或视频处id
    public String courseCover;//课程图片或视频处图片
    public List<T> child;//章列表
}
