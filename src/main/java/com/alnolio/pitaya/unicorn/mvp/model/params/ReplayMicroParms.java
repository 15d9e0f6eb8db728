/*
 * Carries reply text and the id of the comment it answers.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ReplayMicroParms {

    public String commentId;

    public String content;

    /**
     * Content comes first and commentId second, the reverse of field order.
     */
    public ReplayMicroParms(String content, String commentId) {
        this.commentId = commentId;
        this.content = content;
    }
}
