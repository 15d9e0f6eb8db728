/*
 * Declares Retrofit endpoints that return RxJava Observables for class types, course types,
 * booking records, booking creation and payment orders. Every method carries the same Domain-Name:
 * ACHIEVEMENT_SYS header, so all five calls share one domain tag. No request is sent until the
 * returned Observable is subscribed.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.mvp.model.api.params.CreatePaySuccOrderParams;
import com.alnolio.pitaya.mvp.model.bean.CreatePaySuccOrderBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseOrderPayBean;
import com.alnolio.pitaya.mvp.model.bean.course.NewCourseTypeBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AchievementService {

    /**
     * jwxt_id is sent as a query parameter, and Retrofit leaves a null value out of the URL.
     */
    @GET(value = "/external/app/get-class-type")
    @Headers(value = {"Domain-Name: ACHIEVEMENT_SYS"})
    Observable<SubscribeClassBean> getClassList(@Query(value = "jwxt_id") String jwxt_id);

    @GET(value = "/external/app/get-course-type")
    @Headers(value = {"Domain-Name: ACHIEVEMENT_SYS"})
    Observable<List<NewCourseTypeBean>> getCourseType();

    @GET(value = "/external/app/my-book")
    @Headers(value = {"Domain-Name: ACHIEVEMENT_SYS"})
    Observable<List<RecordBean>> getSubscribeRecord();

    /**
     * This is the only POST here, and it sends the typed order params as the body, serialized by
     * whatever converter the Retrofit instance uses.
     */
    @POST("/external/app/createBook")
    @Headers(value = {"Domain-Name: ACHIEVEMENT_SYS"})
    Observable<CreatePaySuccOrderBean> createPaySuccOrder(@Body CreatePaySuccOrderParams orderParams);


    /**
     * Although this call creates a payment order, it is a GET, so all four values go out as query
     * strings. Each is a String, so the caller decides how total_fee is formatted.
     */
    @GET(value = "/external/app/app-pay-money")
    @Headers(value = {"Domain-Name: ACHIEVEMENT_SYS"})
    Observable<CourseOrderPayBean> onCreateWxOrder(@Query(value = "course_id") String course_id,
                                                   @Query(value = "deal_number") String deal_number,
                                                   @Query(value = "total_fee") String total_fee,
                                                   @Query(value = "book_type") String book_type);
}
