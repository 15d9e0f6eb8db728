/*
 * Declares Retrofit endpoints for the CRM side: adverts, live courses, product listing, mobile
 * login, channel videos, live-course push and view reporting, and activities. Every method returns
 * an RxJava Observable, so no request goes out until it is subscribed. Nine endpoints carry the
 * Domain-Name header UNICORN_CRM2, getList carries UNICORN_CRM, and getActivityList carries none.
 * That header value is the only per-method marker of where each call is aimed.
 */
package com.alnolio.pitaya.sr.mvp.model.api.service;

import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.login.ScrmUserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.ScrmResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @desc CRM接口
 */
public interface CRMService {

    /**
     * 查询广告
     *
     * @param type
     * @return
     */
    @GET("srzx-scrm-boot/sr/srAdver/queryList")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<HomeADResponse> getHomeAd(@Query("type") String type);

    /**
     * 查询入驻广告
     *
     * @param type
     * @return
     */
    @GET("srzx-scrm-boot/sr/srAdver/querySettled")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<HomeADResponse> getHomeAdSettle(@Query("type") String type);

    /**
     * Takes no parameters. The reply is parsed straight into a list of live beans with no wrapper
     * object, the same shape that liveCourseList reads from mList.
     */
    @GET("srzx-scrm-boot/sr/srCourseLive/mLive")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<List<HomeBlvLiveBean>> srHomeCourseLive();

    /**
     * Takes no query or body, and the whole reply is read into one ScrmResult.
     */
    @GET("srzx-scrm-boot/sr/srProduct/listNoPermision")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<ScrmResult> listNoPermision();


    /**
     * The configured converter serializes the UserTokenParams object into the POST body, and the
     * token reply comes back as ScrmUserTokenBean.
     */
    @POST("srzx-scrm-boot/sys/mobileLogin")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<ScrmUserTokenBean> scrmMobileLogin(@Body UserTokenParams params);

    /**
     * 视频课程id
     */
    @GET("srzx-scrm-boot/sr/srCourseLive/channelVideos/{channelId}")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<List<VideoIdBean>> onChannelVideoId(@Path("channelId") String channelId);

    /**
     * 进入直播课推送消息
     */
    @GET("srzx-scrm-boot/sr/srCourseLive/enterCourseLivePushMsg")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<EducationResponse> enterCourseLivePushMsg(@Query("courseId") String courseId);
    /**
     * 直播课列表
     */
    @GET("srzx-scrm-boot/sr/srCourseLive/mList")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<List<HomeBlvLiveBean>> liveCourseList();

    /**
     * 运营活动
     */
    @Headers("Domain-Name: UNICORN_CRM")
    @POST("jf/opp/wmzx/wmzxActivity/getList")
    Observable<ActivityResponse> getList();

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The srzx paths above are resolved relative to the base URL instead.
     */
    @GET("/app/splendid/app/list.do")
    Observable<WonderfulActivityBean> getActivityList();

    /**
     * 直播课访问上报
     */
    @GET("srzx-scrm-boot/sr/srCourseLiveUser/reportPV")
    @Headers("Domain-Name: UNICORN_CRM2")
    Observable<EducationResponse> reportPV(@Query("courseId") String courseId);
}
