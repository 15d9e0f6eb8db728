/*
 * Request body naming a comment target by its id and type, in constructor order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AllCommentParams {
    public String commentId;
    public String commentType;

    public AllCommentParams(String commentId, String commentType) {
        this.commentId = commentId;
        this.commentType = commentType;
    }
}
