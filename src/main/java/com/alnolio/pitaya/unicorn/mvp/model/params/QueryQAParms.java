/*
 * Paged QA query carrying the enterQuery text, with page size 20.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class QueryQAParms extends BaseParams{

    public QueryQAParms(int pageNo, String enterQuery) {
        super(pageNo);
        this.enterQuery = enterQuery;
    }

    public String enterQuery;
}
