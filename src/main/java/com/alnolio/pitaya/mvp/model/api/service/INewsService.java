/*
 * Declares Retrofit endpoints for article lists and tags, each returning an RxJava Observable. The
 * two DailyBean calls differ only in their path. Tagged lists and tags come from the
 * /pitayaInformation path family, each with its own result type.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.model.bean.news.NewsResponse;
import com.alnolio.pitaya.mvp.model.bean.news.TagResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface INewsService {

    /**
     * 微课首页推荐
     */
    @POST("/app/article/articleList.do")
    Observable<DailyBean> getNewsList(@Body RequestBody requestBody);

    /**
     * 微课首页推荐 - 未登录
     */
    @POST("/app/article/articleListNoLogin.do")
    Observable<DailyBean> getNewsListNoLogin(@Body RequestBody requestBody);

    /**
     * 微课列表
     */
    @POST("/pitayaInformation/article/articleList")
    Observable<NewsResponse> getNewsWithTag(@Body RequestBody requestBody);

    /**
     * 获取全部标签
     */
    @GET("/pitayaInformation/article/tags")
    Observable<TagResponse> getAllTags();


}
