/*
 * Carries comment content and a target id; targetType is fixed to MICROLECTURE by its initializer,
 * since no constructor takes it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CommentMicroParams {

    /**
     * 评论内容
     */
    public String content;

    /**
     * 课程id
     */
    public String targetId;

    /**
     * 固定为：MICROLECTURE
     */
    public String targetType = "MICROLECTURE";

    public CommentMicroParams(String content, String targetId) {
        this.content = content;
        this.targetId = targetId;
    }
}
