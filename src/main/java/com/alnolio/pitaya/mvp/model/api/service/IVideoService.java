/*
 * Retrofit declarations for the short-video endpoints. Each one returns an RxJava Observable that
 * makes its request when it is subscribed. The two list calls send the label and paging values as
 * URL query parameters and both parse into VideoListBean. getVideolabel takes no input and yields
 * VideoLabelBean. The two click-statistics calls post a RequestBody and declare a plain String
 * result.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.VideoLabelBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * pageNo and pageSize are primitive ints, so every list request sends both query parameters.
 */
public interface IVideoService {

    /**
     * 获取视频列表
     * @param label 视频标签
     */
    @GET("/app/short/video/list.do")
    Observable<VideoListBean> getVideoList(@Query("label")String label, @Query("pageNo")int  pageNo,@Query("pageSize")int pageSize);

    /**
     * 获取推荐视频列表
     * @param pageNo     页码
     * @param pageSize   每页展示数量
     */
    @GET("/app/short/video/recommend.do")
    Observable<VideoListBean> getVideoRecommend(@Query("pageNo")int pageNo,@Query("pageSize")int pageSize);

    /**
     * 获取视频标签列表
     */
    @GET("/app/short/video/label.do")
    Observable<VideoLabelBean> getVideolabel();

    /**
     * 视频点击打点
     *
     * @param requestBody id 视频id
     */
    @POST("/app/short/video/click.do")
    Observable<String> videoClickStatistics(@Body RequestBody requestBody);

    /**
     * 视频点课打点统计
     *
     * @param requestBody videoId 视频id
     */
    @POST("/app/short/video/clicked.do")
    Observable<String> curseClickStatistics(@Body RequestBody requestBody);

}
