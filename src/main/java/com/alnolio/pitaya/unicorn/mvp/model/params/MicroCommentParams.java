/*
 * Paged comment list request for one course id, passing page number and size to the
 * BaseRequestParams constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class MicroCommentParams extends BaseRequestParams {

    /**
     * 课程id
     */
    public String targetId;


    public MicroCommentParams(int pageNo, int pageSize, String targetId) {
        super(pageNo, pageSize);
        this.targetId = targetId;
    }
}
