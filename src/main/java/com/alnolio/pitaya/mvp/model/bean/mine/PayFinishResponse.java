package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;

/**
 * Answer whose body the app does not read: only its arrival (and the error state that the
 * converter checks) matters to the caller.
 */
public class PayFinishResponse extends BaseResponse {
}
