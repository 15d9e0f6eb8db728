/*
 * Wraps the id of a platform comment to delete.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class PlatformCommentDeleteParms {

    public String id;
    public PlatformCommentDeleteParms(String id) {
        this.id = id;
    }
}
