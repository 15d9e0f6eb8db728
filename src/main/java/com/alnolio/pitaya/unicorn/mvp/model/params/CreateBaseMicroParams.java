/*
 * Carries a micro course's base data: id, title, cover, description, category id and a media type
 * of VIDEO or TEXT.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateBaseMicroParams {

    /**
     * 课程id
     */
    public String courseId;

    /**
     * 课程标题
     */
    public String title;

    /**
     * 课程封面
     */
    public String cover;

    /**
     * 课程描述
     */
    public String description;

    /**
     * 课程标签
     */
    public String categoryId;

    /**
     * VIDEO：视频、TEXT：图文
     */
    public String mediaType;

    /**
     * All six arguments are Strings in declaration order, so the compiler cannot catch swapped
     * values such as cover and description.
     */
    public CreateBaseMicroParams(String courseId, String title, String cover, String description, String categoryId, String mediaType) {
        this.courseId = courseId;
        this.title = title;
        this.cover = cover;
        this.description = description;
        this.categoryId = categoryId;
        this.mediaType = mediaType;
    }
}
