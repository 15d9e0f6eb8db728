/*
 * Adds an identity id and a mobile to the unicorn package's BaseParams, whose constructor receives
 * pageNo.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class StudyParams extends com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams {
    public String identityId;
    public String mobile;

    public StudyParams(int pageNo, String identityId, String mobile) {
        super(pageNo);
        this.pageNo = pageNo;
        this.identityId = identityId;
        this.mobile = mobile;
    }
}
