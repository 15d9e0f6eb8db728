/*
 * Paging-only request; it adds nothing to BaseParams beyond passing page number and size.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AllPraiseParams extends BaseParams {
    public AllPraiseParams(int pageNo, int pageSize) {
        super(pageNo, pageSize);
    }
}
