package com.alnolio.pitaya.mvp.model.api.params;

public class ReleativeParms  {
    public String enterQuery;

    /**
     * Holds only enterQuery, stored as passed.
     */
    public ReleativeParms(String enterQuery) {
        this.enterQuery = enterQuery;
    }
}
