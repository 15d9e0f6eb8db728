/*
 * Holds an approved value, a base comment id and content, and the constructor takes approved
 * first.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SytReviewParams {
    public int approved;
    public String baseCommentId;
    public String content;

    public SytReviewParams(int approved, String baseCommentId, String content) {
        this.approved = approved;
        this.baseCommentId = baseCommentId;
        this.content = content;
    }
}
