/*
 * Holds either a production id or paging values over BaseParams.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class RechargeParams extends BaseParams {

    public String productionId;

    public RechargeParams(String productionId) {
        this.productionId = productionId;
    }

    /**
     * Takes pageSize first, so new RechargeParams(20, 1) sets pageSize to 20 and pageNo to 1.
     */
    public RechargeParams(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
