/*
 * Holds an uploadId field plus constant strings for upload visibility, PUBLIC, PRIVATE or TENANT,
 * and for upload types such as audio, video, images and course covers.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class UploadParams {
    public String uploadId;

    /**
     * PUBLIC（公开），PRIVATE（私有），TENANT（公司内）
     */
    public static final String PERMISSION_PUBLIC = "PUBLIC";
    public static final String PERMISSION_PRIVATE = "PRIVATE";
    public static final String PERMISSION_TENANT = "TENANT";

    /**
     * AUDIO(音频)，COURSE_COVER(课程封面)，USER_PHOTO(用户头像)，VIDEO(视频)
     */
    public static final String TYPE_AUDIO = "AUDIO";
    public static final String TYPE_COURSE_COVER = "COURSE_COVER";
    /**
     * TYPE_COMMON's value keeps the TYPE_ prefix, unlike the other type constants.
     */
    public static final String TYPE_COMMON = "TYPE_COMMON";
    public static final String TYPE_USER_PHOTO = "USER_PHOTO";
    public static final String TYPE_MICROLECTURE_IMAGE = "MICROLECTURE_IMAGE";//微课
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_IMAGE = "IMAGE";
}
