package com.alnolio.pitaya.unicorn.mvp.model.api;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 测评相关
 */
public interface ITestService {

    /**
     *  作业 任务列表
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/appView/works")
    Observable<TestTaskResponse> listHomeWork(@Body RequestBody body);

    /**
     *  考试 任务列表
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/appView/examTasks")
    Observable<TestTaskResponse> listTest(@Body RequestBody body);

    /**
     * bind course test
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/exam/bind")
    Observable<BaseResponse> bindCourseTest(@Body RequestBody body);

    /**
     * 问卷 任务列表
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @POST("/questionnaireAppView/questionnaireTasks")
    Observable<SurveyTaskResponse> listSurvey(@Body RequestBody body);

    /**
     * 课程在大赛中的信息
     */
    @GET("/appView/examRCourse/{courseId}")
    @Headers("Domain-Name: UNICORN_TEST")
    Observable<CourseTestBean> queryCourseTest(@Path("courseId") String id);

    /**
     * 课程在大赛中的资源
     */
    @GET("/courseRTasks/{courseCode}")
    @Headers("Domain-Name: UNICORN_TEST")
    Observable<CourseSourceBean> courseRTasks(@Path("courseCode") String code);

    /**
     * 组间、组内排行
     */
    @GET("/appView/groupRank?fd=2")
    @Headers("Domain-Name: UNICORN_TEST")
    Observable<GroupRankResponse> groupRank(@Query("tenantId") String tenantId, @Query("memberId") String memberId);

    /**
     * 获取自测 token 接口
     */
    @GET("/loginToken")
    @Headers("Domain-Name: UNICORN_TEST")
    Observable<TestTokenBean> loginToken();

    /**
     * 获取自测 token 刷新接口
     */
    @GET("/oauth/token")
    @Headers("Domain-Name: UNICORN_TEST")
    Observable<TestTokenBean> refreshToken(@QueryMap HashMap<String, String> params);

    /**
     * 同步调用的自测 token 刷新接口
     */
    @GET("/oauth/token")
    @Headers("Domain-Name: UNICORN_TEST")
    Call<TestTokenBean> refreshTokenBody(@QueryMap HashMap<String, String> params);

    /**
     * 获取票据
     */
    @GET("/view/member/getTicket.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<TestTicketBean> getTicket();
}
