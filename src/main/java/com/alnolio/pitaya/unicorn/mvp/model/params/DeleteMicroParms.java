/*
 * Wraps an array of comment ids so several comments can be named in one request.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class DeleteMicroParms {
    public String[] commentIds ;

    public DeleteMicroParms(String[] commentIds) {
        this.commentIds = commentIds;
    }
}
