/*
 * Wraps a single comment id for a comment-detail request.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CommentDetailParams {

    public String commentId;

    public CommentDetailParams(String commentId) {
        this.commentId = commentId;
    }
}
