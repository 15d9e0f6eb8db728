/*
 * Adds a search string to BaseRequestParams, which receives pageNo and pageSize through its own
 * constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class NoteSearchParams extends BaseRequestParams {
    public String enterQuery;

    public NoteSearchParams(int pageNo, int pageSize, String enterQuery) {
        super(pageNo, pageSize);
        this.enterQuery = enterQuery;
    }
}
