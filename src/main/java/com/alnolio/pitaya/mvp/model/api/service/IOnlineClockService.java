/*
 * Declares Retrofit endpoints under the punch-clock and education paths for schedules, class
 * tables, QR codes, reminders and training sign-up or renewal. Most calls post the shared
 * RequestBody, while newCourseList is a parameterless GET. Several methods return a raw String,
 * which leaves interpreting the body to the caller.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.QRBean;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IOnlineClockService {

    /**
     * Returns ScheduleBean, while personalCourse returns ClassTableBean from the same path family.
     */
    @POST("/app/punchClock/courseList.do")
    Observable<ScheduleBean> courseList(@Body RequestBody requestBody);
    /**
     * Raw String result, like the sign-up and renewal calls below.
     */
    @POST("/app/punchClock/changeCourse.do")
    Observable<String> changeCourse(@Body RequestBody requestBody);
    /**
     * 打开课程
     * @param requestBody
     * @return
     */
    @POST("/app/punchClock/personalCourse.do")
    Observable<ClassTableBean> personalCourse(@Body RequestBody requestBody);

    /**
     * 二维码
     * @param requestBody
     * @return
     */
    @POST("/app/punchClock/personalQrcode.do")
    Observable<QRBean> personalQrcode(@Body RequestBody requestBody);
    /**
     * Unlike the String-returning calls around it, this result is parsed into BaseResponse.
     */
    @POST("/app/punchClock/insertReminder.do")
    Observable<BaseResponse> insertReminder(@Body RequestBody requestBody);
    /**
     * Raw String result; firstStageRetrain below is the only call here on /app/education instead
     * of /app/punchClock.
     */
    @POST("/app/punchClock/newTrainSign.do")
    Observable<String> newTrainSign(@Body RequestBody requestBody);

    /**
     * 第一阶段续班
     * @param requestBody
     * @return
     */
    @POST("/app/education/firstStageRetrain.do")
    Observable<String> firstStageRetrain(@Body RequestBody requestBody);

    /**
     * 重修新开
     * @param requestBody
     * @return
     */
    @POST("/app/punchClock/firstNewTrain.do")
    Observable<String> firstNewTrain(@Body RequestBody requestBody);

    /**
     * 科目选择
     * @param requestBody
     * @return
     */
    @POST("/app/punchClock/subscribeNewTrain.do")
    Observable<String> subscribeNewTrain(@Body RequestBody requestBody);

    /**
     * 续班
     * @param requestBody
     * @return
     */
    @POST("/app/punchClock/retraining.do")
    Observable<String> retraining(@Body RequestBody requestBody);

    /**
     * 微课大厅学习统计
     * @return
     */
    @GET("/app/punchClock/newCourseList.do")
    Observable<LargeClassResult> newCourseList();
}
