/*
 * Detail request carrying only the syBaseId.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ItemDetailParams {
    public String syBaseId;

    public ItemDetailParams(String syBaseId) {
        this.syBaseId = syBaseId;
    }

}
