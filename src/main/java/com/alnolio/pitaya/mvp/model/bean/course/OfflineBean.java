package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.app.base.BaseResponse;

/**
 * Answer whose body the app does not read: only its arrival (and the error state that the
 * converter checks) matters to the caller.
 */
public class OfflineBean extends BaseResponse {
}
