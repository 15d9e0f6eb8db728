/*
 * Declares the home-screen course endpoints: the navigation bar, the home list, guess-you-like,
 * the weekly list, saving user categories, trade courses, and today's news with hot categories.
 * All calls except tradeCourse POST the app's own RequestBody wrapper. None carry a Domain-Name
 * header, unlike the achievement and education interfaces.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HotTodayBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CourseLiveService {

    @POST("/app/homeView/navigationBar.do")
    Observable<CategoryBean> navigationBar(@Body RequestBody body);

    @POST("/app/homeView/index.do")
    Observable<HomeCourseBean> listHomeCourse(@Body RequestBody body);

    @POST("/app/homeView/guessYouLike.do")
    Observable<IndexLikeBean> guessYouLike(@Body RequestBody body);

    /**
     * Returns the same HomeCourseBean as listHomeCourse, so both responses parse with one model.
     */
    @POST("/app/homeView/weekList.do")
    Observable<HomeCourseBean> weekList(@Body RequestBody body);

    @POST("/app/userCategory/saveOrUpdate.do")
    Observable<BaseResponse> saveOrUpdate(@Body RequestBody body);

    /**
     * This is the only GET here and the only call with no arguments.
     */
    @GET("/app/appCourse/tradeCourse.do")
    Observable<TradeCategoryBean> tradeCourse();

    @POST("/app/homeView/todayNewsAndHotCategorys.do")
    Observable<HotTodayBean> todayNewsAndHotCategorys(@Body RequestBody body);


}
