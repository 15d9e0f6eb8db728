/*
 * Declares the Retrofit endpoints for the SR features: course shortcuts and banners,
 * question-and-answer queries, user and VIP info, course, teacher and certificate lists, silk
 * bags, niushang lists, tests, and SMS code checks. Each method returns an RxJava Observable, so
 * the call is made only when it is subscribed. A method carries either no Domain-Name header or
 * one naming UNICORN_VIEW or UNICORN_TEST, and that header is the only per-method marker of its
 * target. Several paths embed a fixed query such as fd=2 or vipCourse=1, which Retrofit keeps and
 * merges with any @Query arguments.
 */
package com.alnolio.pitaya.sr.mvp.model.api.service;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.NiuShangCategoryResponse;
import com.alnolio.pitaya.mvp.model.bean.PictureBean;
import com.alnolio.pitaya.mvp.model.bean.SilkBagTypeBean;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerResult;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.mine.AddQuizResponse;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.InteractiveAanswerBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.VerificationCodeResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.RecentStudyResult;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every body parameter uses the app's own RequestBody from app.base, not OkHttp's, so a Retrofit
 * converter has to serialize it. The same object type feeds both POST calls to shortcutInfo.do.
 */
public interface SRService {
    /**
     * Posts to shortcutInfo.do and parses the reply as HomeCourseBean. getBannerInfo sends the
     * same request but reads the reply as BannerBean, so callers pick the method by which fields
     * they need.
     */
    @POST("/app/education/shortcutInfo.do")
    Observable<HomeCourseBean> getShortCutInfo(@Body RequestBody params);

    /**
     * Uses the same path and body type as getShortCutInfo, and only the response type differs.
     * Each call is still a separate network request, even with identical params.
     */
    @POST("/app/education/shortcutInfo.do")
    Observable<BannerBean> getBannerInfo(@Body RequestBody params);


    /**
     * 提问提交
     *
     * @return
     */
    @POST("/app/quiz/addQuiz.do")
    Observable<AddQuizResponse> addQuiz(@Body RequestBody params);

    /**
     * 热门问题
     */
    @GET("/app/quiz/mostViewQuestionByCategory.do")
    Observable<List<QuestionResponse.QuestionBean>> mostViewQuestionByCategory(@Query("categoryName") String name);

    /**
     * 检查回答权限
     */
    @GET("/app/quiz/checkAnswerPermit.do")
    Observable<List<PermissionResult>> checkAnswerPermit(@Query("identityId") String identityId, @Query("quizId") String quizId);

    /**
     * 查询问题分类
     */
    @GET("/app/appCourse/category.do")
    Observable<CategoryResult> getCategory();

    /**
     * 基本信息查询
     *
     * @param params
     */
    @POST("/app/education/meInfo.do?fd=2")
    Observable<MeInfoBean> meInfo(@Body RequestBody params);


    /**
     * vip信息查询
     *
     * @param params
     */
    @POST("/app/education/vipUserInfo.do?fd=2")
    Observable<MeInfoBean.UserInfoBean> getVipInfo(@Body RequestBody params);

    /**
     * vip邀请记录
     *
     * @return
     */
    @POST("/app/education/inviteRecord.do")
    Observable<List<VipRecordResponse>> inviteRecord();


    /**
     * 问题内容查询(关键字查询)
     *
     * @param params
     * @return
     */
    @POST("/app/quiz/queryByKeyword.do")
    Observable<QAHomeResult> queryByKeyword(@Body RequestBody params);

    /**
     * 查询问题详情
     *
     * @param params
     * @return
     */
    @POST("/app/quiz/queryQuizByCategoryId.do")
    Observable<QAHomeResult> queryQuizByCategoryId(@Body RequestBody params);

    /**
     * 查询推荐轻课列表
     *
     * @param params
     * @return
     */
    @POST("/app/userCourse/vipUserCourse.do?fd=2")
    Observable<HomeCourseBean> vipUserCourse(@Body RequestBody params);

    /**
     * 查询课程列表
     *
     * @param params
     * @return
     */
    @POST("/wxservice/fission/courses.do")
    Observable<HomeCourseBean> listCourse(@Body RequestBody params);


    /**
     * 查询公开课课程列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantCourse/listLessons.do?fd=2")
    Observable<PublicCourseBean> listLessons(@Body RequestBody params);

    /**
     * 查询公开课程的商家列表
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantCourse/listOpenCourses.do")
    Observable<PublicCourseBean> listPreviewCourse(@Body RequestBody params);

    /**
     * 查询用户提问信息
     *
     * @param params
     * @return
     */
    @POST("/app/quiz/userQuestions.do")
    Observable<QAHomeResult> userQuestions(@Body RequestBody params);

    /**
     * 交互式作答
     */
    @Headers("Domain-Name: UNICORN_VIEW")
    @POST("/view/tenantCourse/classInfo.do?fd=2")
    Observable<InteractiveAanswerBean> interactiveAanswer(@Body RequestBody params);

    /**
     * 学习提醒
     *
     * @return
     */
    @GET("/app/education/studyRemind.do")
    Observable<OfflineBean> studyRemind();

    /**
     * 查询证书列表
     *
     * @return
     */
    @GET("/view/study/allCertificate.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<List<CertResult>> allCertificate();

    /**
     * 证书详情
     *
     * @return
     */
    @GET("/view/study/findCertificate/{certificateId}.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<CertResult> findCertificate(@Path("certificateId") String certificateId);

    /**
     * 腰封数据
     *
     * @return
     */
    @GET("app/promote/course/getPicture.do")
    Observable<PictureBean> getPicture();

    /**
     * 注册成功检查 领取优惠券
     *
     * @return
     */
    @GET("/app/new/gift/judge.do")
    Observable<NewUserGiftResult> getNewGiftBagStatus();

    /**
     * 最近学习查询
     *
     * @return
     */
    @GET("/app/punchClock/recentlyStudy.do")
    Observable<RecentStudyResult> recentlyStudy();

    /**
     * 导航栏分类查询
     *
     * @return
     */
    @GET("/app/homeView/navigationBarSRJY.do")
    Observable<SRCategoryResult> navigationBarSRJY();

    /**
     * Takes no arguments and is tagged UNICORN_VIEW. Its path is absolute, so any path in that
     * base URL is dropped.
     */
    @GET("/view/study/statisticCenter/personal/personalstudytop.do")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<PersonTopResult> personalstudytop();

    /**
     * Shares the Java name navigationBarSRJY with the GET above but posts to saveOrUpdateSRJY.
     * Overload resolution by the argument picks the endpoint, so calling it with no argument reads
     * the bar instead of saving it.
     */
    @POST("/app/userCategory/saveOrUpdateSRJY.do")
    Observable<BaseResponse> navigationBarSRJY(@Body RequestBody requestBody);


    /**
     * 视图轻课列表页 轮播图
     *
     * @return
     */
    @GET("/view/tenant/banners.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<BannerResult> getSecondBanner();

    /**
     * 百石芽 丝袋
     */
    @GET("/app/silkBag/bagList.do")
    Observable<SlikBagListBean> silkBagRecommendList(@Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize, @Query("recommend") String recommend);

    @GET("/app/silkBag/bagList.do")
    Observable<SlikBagListBean> silkBagList(@Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize, @Query("bagType") String type);

    /**
     * 百石芽 丝袋分类
     */
    @GET("/app/silkBag/typeList.do")
    Observable<SilkBagTypeBean> silkBagType();

    /**
     * 丝袋点击次数统计
     */
    @GET("/app/silkBag/click/{id}.do")
    Observable<String> silkBagReport(@Path("id") String code);

    /**
     * 牛商列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/app/fierce/app/list.do")
    Observable<NiuShangBean> niushangList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * Takes no parameters and returns the niushang categories as one NiuShangCategoryResponse.
     */
    @GET("/app/fierce/app/categoryList.do")
    Observable<NiuShangCategoryResponse> niushangListCategory();
    /**
     * Uses the same list.do path as niushangList with an extra categoryId filter. Retrofit omits a
     * null categoryId, which makes this the same request as niushangList.
     */
    @GET("/app/fierce/app/list.do")
    Observable<NiuShangBean> niushangListScreen(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);
    /**
     * 牛商列表跳转次数
     *
     * @param num
     * @return
     */
    @GET("/app/fierce/app/count/{id}.do")
    Observable<String> niushangReport(@Path("id") String num);

    /**
     * A GET with no parameters and no Domain-Name header. The reply is parsed into
     * CompanyResponse.
     */
    @GET("/login/user/hasTenant.do")
    Observable<CompanyResponse> queryCompanyStatus();

    /**
     * The only endpoint here tagged UNICORN_TEST, and the only path in this interface without a
     * .do suffix.
     */
    @Headers("Domain-Name: UNICORN_TEST")
    @GET("/appView/waitFinishExamAndQues")
    Observable<PreviewTestResponse> previewTest();

    /**
     * 场景营销
     *
     * @return
     */
    @GET("/wxservice/fission/activities.do")
    Observable<SceneMarketingResponse> sceneMarketing();

    /**
     * @return 课程分类 轻课
     */
    @GET("/wxservice/fission/categoryAndCourseNum.do")
    Observable<TypeResponse> queryCourseType();

    /**
     * @return 课程分类 VIP课
     */
    @GET("/wxservice/fission/categoryAndCourseNum.do?vipCourse=1")
    Observable<TypeResponse> queryCourseTypeVip();

    /**
     * @return 老师分类 轻课
     */
    @GET("/wxservice/fission/teacherIdAndCourseNum.do")
    Observable<TypeResponse> queryTeacherType();

    /**
     * @return 老师分类 VIP课
     */
    @GET("/wxservice/fission/teacherIdAndCourseNum.do?vipCourse=1")
    Observable<TypeResponse> queryTeacherTypeVIP();

    /**
     * 验证码校验
     *
     * @param map
     * @return
     */
    @POST("/login/login/verifySMSCodeOnly.do?fd=2")
    @Headers("Domain-Name: UNICORN_VIEW")
    Observable<VerificationCodeResponse> verifySMSCode(@Body RequestBody map);

    @POST("app/appSummary/active.do")
    Observable<String> userActiveStatistics();
}
