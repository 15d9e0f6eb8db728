/*
 * Carries one content item of a micro course, a video file or a text body, with lesson id and
 * index; it has no constructor, so callers assign fields directly.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateMicroContentParams {


    /**
     * 课程id
     */
    public String courseId;

    /**
     * 是否新增又
     */
    public int isNewLesson;

    public int index;

    public String lessonId;

    public String fileId; //视频id

    public String textContent; //	图文文本

    public String uplodaId; //上传id，上传完成校验时返回。

    /**
     * VIDEO：视频、TEXT：图文
     */
    public String mediaType;

    /**
     * 需要修改项id，新建不传
     */
    public String itemId;

}
