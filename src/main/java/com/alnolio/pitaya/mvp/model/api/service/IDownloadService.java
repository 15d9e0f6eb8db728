/*
 * Declares one Retrofit POST that sends a RequestBody and returns an RxJava Observable of the
 * converted AudioDownloadBean.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IDownloadService {

    @POST("/pitaya/webApi/syt/list")
    Observable<AudioDownloadBean> getNewsList(@Body RequestBody requestBody);
}
