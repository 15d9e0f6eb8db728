/*
 * Declares the broadcast-room endpoints: room detail with and without login, teacher detail, the
 * rank list, and vote and watch data. All of them are POSTs that take the app's RequestBody.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IBroadcastService {
    @POST("/app/bcRoom/detailById.do")
    Observable<BroadCaseDetailBean> getCourseDetail(@Body RequestBody body);

    /**
     * Returns the same type as getCourseDetail, so one parser serves both the logged-in and the
     * anonymous path.
     */
    @POST("/app/bcRoom/detailByIdNoLogin.do")
    Observable<BroadCaseDetailBean> getCourseDetailNoLogin(@Body RequestBody body);
    @POST("/pitaya/api/thinkerTeacher/detail")
    Observable<BroadcastTeacherDetail> getTeacherDetail(@Body RequestBody body);
    @POST("/pitaya/api/thinkerTeacher/list")
    Observable<AllRankBean> getRankList(@Body RequestBody body);
    /**
     * Vote and watch data share one call, so both arrive together in a single VoteBean.
     */
    @POST("/pitaya/api/thinker/data")
    Observable<VoteBean> getVoteAndWatch(@Body RequestBody body);

}
