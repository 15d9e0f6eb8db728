package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;

/**
 * Serializable record for one downloadable lesson: source URL, local path, display names,
 * selection and completion flags, and integer status and progress. size starts as an empty string
 * rather than null.
 */
public class DownloadBean implements Serializable {
    public String courseCover;
    public String downloadUrl;
    public String lessonName;
    public String courseName;
    public String teacherName;
    public String path;
    public String size = "";
    public String downloadDuration;
    public boolean isSelected;
    public boolean isDownloaded;
    public int status;
    public int progress;
    /**
     * Java serialization writes this field too, so a non-null value must itself be serializable or
     * writing the object fails.
     */
    public WechatShareBean wechatShareBean;
}
