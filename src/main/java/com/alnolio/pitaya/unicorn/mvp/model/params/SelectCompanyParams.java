/*
 * Wraps the tenant id of the company being selected.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class SelectCompanyParams {

    /**
     * tenantId:公司id
     */

    public String tenantId;

    public SelectCompanyParams(String tenantId) {
        this.tenantId = tenantId;
    }
}
