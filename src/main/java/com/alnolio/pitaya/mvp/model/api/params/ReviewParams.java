/*
 * Holds a comment's type, base comment id, content, target flag and approved value, plus star and
 * courseId when built with the longer constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ReviewParams {
    public String commentType;
    public String baseCommentId;
    public String targetFlag;
    public String content;
    public int approved;
    public int star;
    public String courseId;

    /**
     * Takes content before targetFlag, which is not the field order. star stays 0 and courseId
     * stays null.
     */
    public ReviewParams(String commentType, String baseCommentId, String content, String targetFlag,
                        int approved) {
        this.commentType = commentType;
        this.baseCommentId = baseCommentId;
        this.content = content;
        this.targetFlag = targetFlag;
        this.approved = approved;
    }

    /**
     * Takes the same leading arguments as the shorter constructor, then adds star and courseId.
     */
    public ReviewParams(String commentType, String baseCommentId, String content, String targetFlag,
                        int approved, int star, String courseId) {
        this.commentType = commentType;
        this.baseCommentId = baseCommentId;
        this.content = content;
        this.targetFlag = targetFlag;
        this.approved = approved;
        this.star = star;
        this.courseId = courseId;
    }
}
