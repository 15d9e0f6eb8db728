/*
 * Wraps a position id as the only field of a tag request.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class TagParams {

    /**
     * 岗位ID
     */
    public String positionItemId;

    public TagParams(String positionItemId) {
        this.positionItemId = positionItemId;
    }
}
