/*
 * Retrofit declarations for app-wide calls: the splash advertisement, device binding, system
 * variables and article read logging. Each is returned as an RxJava Observable. addReadTag and
 * updateArticleReadCount take the same userId and articleId body, but they are separate requests
 * and nothing here links them.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * advertisement carries fd=2 inside its fixed URL, so that value can't change per call.
 * getSystemVariable puts its argument into the path, e.g. the name x requests
 * /app/system/systemVariable/x.do.
 */
public interface SystemService {

    /**
     * 获取开屏广告
     */
    @GET("/app/advertise/firstOnePage.do?fd=2")
    Observable<SplashBean> advertisement();


    /**
     * 绑定设备
     */
    @POST("/app/user/diviceBinding.do")
    Observable<BaseResponse> diviceBinding(@Body RequestBody body);

    /**
     * 获取app系统变量
     */
    @GET("/app/system/systemVariable/{variableName}.do")
    Observable<SystemVariableResponse> getSystemVariable(@Path("variableName") String variableName);

    /**
     * 保存用户阅读记录
     * @param requestBody userId articleId
     */
    @POST("/app/article/saveUserReadLog.do")
    Observable<BaseResponse> addReadTag(@Body RequestBody requestBody);

    /**
     * 更新文章阅读数
     * @param requestBody [userId articleId]
     */
    @POST("/app/article/updateArticleReadCount.do")
    Observable<BaseResponse> updateArticleReadCount(@Body RequestBody requestBody);
}
