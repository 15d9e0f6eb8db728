/*
 * Supplies the data behind SRKnowledgeContract.Model as RxJava Observables, one remote call per
 * method. Most methods put their arguments in a params object inside a RequestBody, get a Retrofit
 * service interface from the repository manager held by BaseModel, call one endpoint and compose
 * the result with DefaultTransformer.io_main(). getList is the one method that goes through a
 * CRMService this instance builds itself. scrmLogin reads the static CurUserInfoCache.mobile, and
 * onDestroy clears the injected fields.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.params.NewsParams;
import com.alnolio.pitaya.mvp.model.api.params.TeacherListParams;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.IVideoService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.IndexLikeBean;
import com.alnolio.pitaya.mvp.model.bean.course.NewHotParams;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.login.HomeCourseParams;
import com.alnolio.pitaya.mvp.model.bean.login.ScrmUserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.login.UserTokenParams;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.sr.crm.net.CrmNetHelper;
import com.alnolio.pitaya.sr.mvp.model.api.params.MeInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryAllQuizParams2;
import com.alnolio.pitaya.sr.mvp.model.api.params.ShortCutInfoParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.WeekListParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRKnowledgeContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SRKnowledgeModel extends BaseModel implements SRKnowledgeContract.Model {
    /**
     * Set by SRKnowledgeModel_MembersInjector after the constructor returns, so it is still null
     * inside the constructor and field initializers; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    /**
     * Injected after construction like mGson and cleared in onDestroy, so code running after
     * onDestroy sees null here.
     */
    @Inject
    Application mApplication;
    /**
     * Field initializers run when the constructor runs, so each model instance gets its own
     * helper, independent of the injected repository manager.
     */
    CrmNetHelper crmNetHelper = new CrmNetHelper();
    /**
     * Used only by getList; every other CRMService call in this class gets its service from
     * mRepositoryManager instead.
     */
    CRMService crmService = crmNetHelper.create(CRMService.class);

    @Inject
    public SRKnowledgeModel(IRepositoryManager repositoryManager) {
        // Hands the repository manager to BaseModel, which exposes it as the mRepositoryManager
        // field that almost every method below uses to get its service.
        super(repositoryManager);
    }

    @Override
    public Observable<TeacherListBean> getTeacherList(int page, int pageSize) {
        // page and pageSize pass through unchanged, so whatever paging base the caller uses
        // reaches the server as is.
        RequestBody requestBody = new RequestBody(new TeacherListParams(page, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getTeacherList(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<IndexLikeBean> guessYouLike(int pageSize) {
        RequestBody requestBody = new RequestBody(new BaseParams(pageSize, 20));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).guessYouLike(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HomeCourseBean> getLiveCourse(int pageSize, int pageNo, String keyword) {
        RequestBody body = new RequestBody(new HomeCourseParams(pageSize, pageNo, keyword));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).listHomeCourse(body).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WeekListBean> listWeek(int pageNo, int pageSize, int courseType) {
        RequestBody requestBody = new RequestBody(new WeekListParams(pageNo, pageSize, courseType));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).weekListRecommend().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NewListResult> listNew(int pageNo, int pageSize, int courseType) {
        // The same WeekListParams layout as in listWeek (pageNo, pageSize, courseType), here sent
        // in the body of the IStudyService call.
        RequestBody requestBody = new RequestBody(new WeekListParams(pageNo, pageSize, courseType));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listNew(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CategoryBean> navigationBar(int pageSize, String number) {
        // pageSize and the number string are forwarded unchanged inside NewHotParams.
        RequestBody body = new RequestBody(new NewHotParams(pageSize, number));
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class).navigationBar(body).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SpecialColumnBean> getStyList(int page, String sourceType) {
        RequestBody requestBody = new RequestBody(new NewsParams(page, 20, sourceType));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class).getSpecialStyList(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ActivityResponse> getList() {
        // Uses the CrmNetHelper-built crmService field, not mRepositoryManager, so this call goes
        // through whatever setup CrmNetHelper applies.
        return crmService.getList().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BankBean> bank() {
        // BankParms takes no arguments, so every call sends the same request body.
        RequestBody requestBody = new RequestBody(new BankParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class).bank(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BannerBean> onGetBanner(String getTokenMode) {
        // The getTokenMode argument becomes the only field of ShortCutInfoParams for the SRService
        // banner endpoint.
        RequestBody requestBody = new RequestBody(new ShortCutInfoParams(getTokenMode));
        return mRepositoryManager.obtainRetrofitService(SRService.class).getBannerInfo(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MeInfoBean> personalCourse(String mobile) {
        // The mobile string is wrapped as given, with no check for null or empty here.
        RequestBody requestBody = new RequestBody(new MeInfoParams(mobile));
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .meInfo(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> queryAllQuiz(int pageNo, int pageSize, String spuId) {
        RequestBody requestBody = new RequestBody(new QueryAllQuizParams2(pageNo, pageSize, spuId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryAllQuiz(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ScrmUserTokenBean> scrmLogin() {
        // CurUserInfoCache.mobile is read at call time, so the login uses whatever value is cached
        // then; concatenating "" turns it into a String, and a null reference becomes the text
        // null.
        return mRepositoryManager.obtainRetrofitService(CRMService.class).scrmMobileLogin(new UserTokenParams(CurUserInfoCache.mobile + "")).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<HomeBlvLiveBean>> srHomeCourseLive() {
        // Takes no request body; the endpoint is called with no arguments.
        return mRepositoryManager.obtainRetrofitService(CRMService.class).srHomeCourseLive().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> enterCourseLivePushMsg(String channelId) {
        // channelId goes straight to the service method as an argument rather than inside a
        // RequestBody.
        return mRepositoryManager.obtainRetrofitService(CRMService.class).enterCourseLivePushMsg(channelId).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> reportPV(String pageId) {
        // pageId is passed directly, the same way channelId is in the two neighbouring methods.
        return mRepositoryManager.obtainRetrofitService(CRMService.class).reportPV(pageId).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<VideoIdBean>> onChannelVideoId(String channelId) {
        return mRepositoryManager.obtainRetrofitService(CRMService.class).onChannelVideoId(channelId).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NewUserGiftResult> getNewGiftBagStatus() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).getNewGiftBagStatus().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<NiuShangBean> niushangList() {
        // The arguments 1 and 10 are fixed, so every call asks for the same values.
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangList(1, 10).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> niushangReport(String userId) {
        return mRepositoryManager.obtainRetrofitService(SRService.class).niushangReport(userId).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AppSystemNoticeBean> appSystemNotice() {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).appSystemNotice().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PromoteCourseBean> getPromoteCourse() {
        // Matched by position against listWeek's call, this sends pageNo 0, pageSize 1 and
        // courseType 10.
        RequestBody body = new RequestBody(new WeekListParams(0, 1, 10));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getPromoteCourse(body).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VideoListBean> getVideoRecommend(int pageNo, int pageSize) {
        // Paging goes to the service as two separate arguments, not in a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IVideoService.class).getVideoRecommend(pageNo, pageSize).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WonderfulActivityBean> getActivityList() {
        return mRepositoryManager.obtainRetrofitService(CRMService.class).getActivityList().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> userActiveStatistics() {
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .userActiveStatistics().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MessageCenterResult> getAllMessage(int pageNo, int pageSize) {
        // This is the BaseParams from the unicorn params package, written out in full because the
        // name BaseParams already points to the imported class; it is built from pageSize only.
        RequestBody requestBody = new RequestBody(new com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams(pageSize));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getAllMessage(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs first, then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
