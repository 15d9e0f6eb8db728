/*
 * Request with an empty entrance list and an empty title, built on the other package's BaseParams
 * with both constructor arguments set to 0.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import java.util.ArrayList;
import java.util.List;

public class QueryPendReplayParams extends com.alnolio.pitaya.mvp.model.api.params.BaseParams {

    public List<Object> entranceList = new ArrayList<>();

    public String title = "";

    public QueryPendReplayParams() {
        super(0, 0);
    }

}
