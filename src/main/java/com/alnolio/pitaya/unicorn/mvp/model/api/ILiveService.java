/*
 * Retrofit endpoint that POSTs a RequestBody to the live-course list path and returns the parsed
 * LiveCourseBean through an RxJava Observable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ILiveService {
    //直播课程
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/userCourse/listLiveCourses.do")
    Observable<LiveCourseBean> listLiveCourse(@Body RequestBody body);
}
