/*
 * Adds a list of course beans, objList, to the shared base response.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

import java.util.List;

public class PayWaitResponse extends BaseResponse {
    public List<CourseBean> objList;
}
