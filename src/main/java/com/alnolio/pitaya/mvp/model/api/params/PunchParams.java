/*
 * Adds no fields and only passes pageNo and pageSize to BaseRequestParams.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class PunchParams extends BaseRequestParams {


    public PunchParams(int pageNo, int pageSize) {
        super(pageNo, pageSize);
    }

}
