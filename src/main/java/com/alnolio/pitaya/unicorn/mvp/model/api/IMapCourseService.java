/*
 * Retrofit endpoints behind the position-map screens: the map page data, the routes under one
 * position item, achievements, position detail, and courses filtered by route. Every request
 * carries the UNICORN_VIEW Domain-Name header and returns an RxJava Observable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * listSystemTags puts positionItemId into its path, URL-encoded by default. Unlike the other
 * paths, that path has no leading slash, so Retrofit resolves it against the base URL's path
 * rather than from the host root. Only listPositionCourses sends a request body.
 */
public interface IMapCourseService {

    /**
     * 获取职位图谱页面数据
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("/view/tenantPositionGroup/detail.do")
    Observable<JobMapResult> listDetail();

    /**
     * 系统内容
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @GET("view/tenantPositionItemRoute/listRouteByPositionItemId/{positionItemId}.do?fd=2")
    Observable<MapTagBean> listSystemTags(@Path("positionItemId") String positionItemId);


    /**
     * 查询成就
     */
    @GET("/view/tenantPositionItem/achievement.do")
    @Headers({"Domain-Name: UNICORN_VIEW"})
    Observable<AchivementBean> listAchivement();

    /**
     * 查询职位详情
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenantPositionGroup/detailOfPosition.do")
    Observable<MapPositionBean> detailOfPosition();

    /**
     * 按路径查询课程
     */
    @Headers({"Domain-Name: UNICORN_VIEW"})
    @POST("/view/tenantPositionItem/coursesByRoutes.do")
    Observable<MapCourseBean> listPositionCourses(@Body RequestBody body);

}
