/*
 * Describes a lesson's playable resources: a list of content entries, each with URLs in several
 * formats, and the position to resume from. The whole tree is Serializable so it can be passed in
 * one piece.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 课程资源
 */
public class LessonInfoBean implements Serializable {

    /**
     * File suffixes that UrlSetBean.suffix may hold, for choosing a playable URL by format.
     */
    public final static String LESSON_SUFFIX_FLV = "flv";
    public final static String LESSON_SUFFIX_AVI = "avi";
    public final static String LESSON_SUFFIX_MP4 = "mp4";
    public final static String LESSON_SUFFIX_M3U8 = "m3u8";

    public final static String LESSON_SUFFIX_MP3 = "mp3";

    /**
     * Values for lessonType; TEXT, HTML and BYTES have no match among LessonBean's type constants.
     */
    public final static String LESSON_TYPE_VIDEO = "VIDEO";
    public final static String LESSON_TYPE_AUDIO = "AUDIO";
    public final static String LESSON_TYPE_IMAGE = "IMAGE";
    public final static String LESSON_TYPE_TEXT = "TEXT";
    public final static String LESSON_TYPE_HTML = "HTML";
    public final static String LESSON_TYPE_BYTES = "BYTES";

    public List<ContentListBean> contentList;
    public String pageUrl;
    public String lessonName;
    public String fileCount;
    public String lessonType;
    public String resourceId;
    public String seeResourceId;

    /**
     * seeProgress and seeResourceIndex record the saved position, with seeResourceId naming the
     * resource reached.
     */
    public Integer seeProgress;
    public Integer seeResourceIndex;

    public static class ContentListBean implements Serializable {
        /**
         * One content entry may offer several URLs, one per tag and suffix pair.
         */
        public List<UrlSetBean> urlSet;
        public String mediaType;
        public Long startTime;
        public Long endTime;
        public String resourceId;

        public boolean isSelected;

        public static class UrlSetBean implements Serializable {
            /**
             * "tag": "AVI",
             * "suffix": "avi",
             */
            public String tag;
            public String suffix;
            public String url;
            public String resourceId;
        }
    }
}
