/*
 * Adds an identity id to BaseParams paging.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class PersonStudyParms extends BaseParams {
    public String identityId;

    /**
     * Sets only pageNo, so pageSize keeps whatever BaseParams' no-argument constructor gives it.
     */
    public PersonStudyParms(int pageNo, String identityId) {
        this.pageNo = pageNo;
        this.identityId = identityId;
    }

    public PersonStudyParms(int pageNo, int pageSize, String identityId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.identityId = identityId;
    }
}
