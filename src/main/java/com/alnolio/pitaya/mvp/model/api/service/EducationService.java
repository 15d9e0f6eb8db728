/*
 * Declares the education-system endpoints: announcements, approval and first-booking checks,
 * attendance QR codes, token login, class schedules and their details, certificates, progress
 * reports, guidance, channel videos and document download reports. Every method carries the
 * Domain-Name: EDUCATION_SYS header. Most schedule and certificate queries take a userId query
 * argument next to a schedule or course type id. Write calls (reportProgress, downLoadFileReport)
 * POST typed param objects, while reads use GET with query or path values.
 */
package com.alnolio.pitaya.mvp.model.api.service;

import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.mvp.model.bean.DownLoadFileParams;
import com.alnolio.pitaya.mvp.model.bean.SignInCodeListBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenParams;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.ReportProgressParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method returns a cold Observable, so no request is sent until it is subscribed.
 */
public interface EducationService {

    /**
     * Unlike the class and certificate queries, this call sends no user or schedule identifier.
     */
    @GET(value = "/jeecg-boot/app/announcement/list")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<AppSystemNoticeBean> appSystemNotice();

    /**
     * 是否有审批
     */
    @GET(value = "/jeecg-boot/sign/tblClassRegister/app/approval")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<String> approval();

    /**
     * 是否首次预约
     */
    @GET(value = "/jeecg-boot/sign/tblClassRegister/app/firstSubscribe")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<Boolean> firstSubscribe();

    /**
     * 获取审批，考勤二维码
     */
    @GET(value = "/jeecg-boot/sign/tblClassRegister/app/qrcode")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<List<SignInCodeListBean>> qrCode();


    /**
     * 获取教务系统用户token
     */
    @POST(value = "/jeecg-boot/sys/mLogin")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<UserTokenBean> newLoginWithMobile(@Body UserTokenParams params);


    /**
     * 获取用户班级课程
     */
    @GET(value = "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClass")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<List<ClassInfoResult>> queryUserClass(@Query(value = "userId") String userId);

    /**
     * 获取用户班级课程详情
     */
    @GET(value = "/jeecg-boot/clazz/tblTeachSchedule/app/queryUserClassDetail")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<ClassDetailsResult> queryUserClassDetail(@Query(value = "scheduleId") String id, @Query(value = "userId") String userId);

    /**
     * 查询用户证书
     */
    @GET(value = "/jeecg-boot/clazz/tblClassUser/queryUserCerts")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<List<CertBean>> queryUserCerts(@Query(value = "userId") String userId);

    /**
     * 进度上报
     */
    @POST("/jeecg-boot/clazz/tblClassChapterProgress/app/reportProgress")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<EducationResponse> reportProgress(@Body ReportProgressParams params);

    /**
     * 查询证书记录
     */
    @GET("/jeecg-boot/clazz/tblTeachSchedule/app/certRecord")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<EducationResponse> certRecord(@Query(value = "scheduleId") String id, @Query(value = "userId") String userId);

    /**
     * Keyed by course type id and user id rather than by schedule id, unlike queryUserClassDetail
     * and certRecord.
     */
    @GET("/jeecg-boot/clazz/tblTeachSchedule/app/getGuidance")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<AdvanceGuidanceBean> getGuidance(@Query(value = "courseTypeId") String id, @Query(value = "userId") String userId);

    /**
     * channelId is put into the path and URL-encoded by Retrofit, and Retrofit throws if the value
     * is null.
     */
    @GET("/jeecg-boot/live/liveChannel/channelVideos/{channelId}")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<List<VideoIdBean>> channelVideos(@Path("channelId") String id);

    /**
     * The result is the generic EducationResponse, the same type that reportProgress and
     * certRecord return.
     */
    @POST("/jeecg-boot/task/taskUserDocument/saveOrUpdate")
    @Headers(value = {"Domain-Name: EDUCATION_SYS"})
    Observable<EducationResponse> downLoadFileReport(@Body DownLoadFileParams params);
}
