/*
 * Serves as the data layer behind CoopContract.Model, turning each call into a request on one of
 * several Retrofit service interfaces obtained from the injected repository manager. Every request
 * method has the same shape: it obtains the service, calls one endpoint, and passes the resulting
 * Observable through DefaultTransformer.io_main() before returning it. Callers therefore subscribe
 * to a stream rather than receive data directly. The few methods that send a request body first
 * wrap a params object in RequestBody. Gson and Application arrive by field injection after
 * construction and are dropped again in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no per-request state beyond the two injected references; each method builds its request
 * from its arguments, or, for bindExam, from the static user cache.
 */
@ActivityScope
public class CoopModel extends BaseModel implements CoopContract.Model {
    /**
     * Package-private rather than private because CoopModel_MembersInjector assigns this field
     * directly from the same package; it stays null until that injection runs after the
     * constructor, and becomes null again after onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Set the same way as mGson, by the members injector after construction, and cleared in
     * onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, so whoever builds the model must
     * still run the members injector to fill the two fields.
     */
    @Inject
    public CoopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String name) {

        // Forwards the variable name unchanged as the endpoint argument on ICourseService, with no
        // request body.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemVariable(name)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public Observable<TestTicketBean> getTicket() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class).getTicket()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OfflineBean> studyRemind() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).studyRemind()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseSourceBean> courseRTasks(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .courseRTasks(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TestTokenBean> loginToken() {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .loginToken().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindExam(String courseId) {
        // Member and tenant ids are read from the static UnicornCurUserInfoCache when this method
        // runs, so that cache must already hold the current user's values; the course id is the
        // only part of the body the caller supplies.
        RequestBody requestBody = new RequestBody<>(new BindTestParams(courseId, UnicornCurUserInfoCache.memberId, UnicornCurUserInfoCache.tenantId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class).bindCourseTest(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PreviewTestResponse> previewTest() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).previewTest()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * This and the two EducationService calls below take the same class id and user id pair and
     * pass them as separate arguments, with no request body.
     */
    @Override
    public Observable<ClassDetailsResult> queryUserClassDetail(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).queryUserClassDetail(classId, userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AdvanceGuidanceBean> getGuidance(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).getGuidance(classId, userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> certRecord(String classId, String userId) {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).certRecord(classId, userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> enterCourseLivePushMsg(String lessonId) {
        // Goes through CRMService, the only place in this model that uses it, sending just the
        // lesson id.
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .enterCourseLivePushMsg(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<VideoIdBean>> channelVideos(String courseId) {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).channelVideos(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<GroupRankResponse> groupRank(String groupId, String subjectId) {
        return mRepositoryManager.obtainRetrofitService(ITestService.class).groupRank(groupId, subjectId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PersonTopResult> personalstudytop() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).personalstudytop()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<ClassRankResult>> studyprogress(int pageNo, int pageSize) {
        // Paging values travel here as plain arguments, while listPreviewCourse below packs the
        // same pair into a BaseParams body.
        return mRepositoryManager.obtainRetrofitService(IMineService.class).studyprogress(pageNo, pageSize)
                .compose(DefaultTransformer.io_main());
    }
    @Override
    public Observable<PublicCourseBean> listPreviewCourse(int pageNo,int pageSize) {
        // Page number and size, for example pageNo 1 and pageSize 20, are wrapped in a BaseParams
        // object inside a RequestBody and posted to SRService.
        RequestBody<BaseParams> body = new RequestBody<>(new BaseParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .listPreviewCourse(body)
                .compose(DefaultTransformer.io_main());
    }
    @Override
    public void onDestroy() {
        // The base class runs its own teardown first; the two injected references are then cleared
        // so the destroyed model keeps no hold on the Gson instance or the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
