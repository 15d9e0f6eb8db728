/*
 * Supplies a live-course detail fragment with five network calls: recommended courses, the
 * catalog, paged comments, posting a review, and a home advert looked up by code. The advert call
 * goes through CRMService. All the others use ICourseService with a parameter object wrapped in
 * RequestBody. Every call applies DefaultTransformer.io_main(). Gson and Application are injected
 * into fields after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveCourseDetailFragmentModel extends BaseModel implements LiveCourseDetailFragmentContract.Model {
    /**
     * Injected as fields, so these are null until the factory or the members injector runs. For
     * that reason they cannot be private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveCourseDetailFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> queryRecommendCourse(String courseId) {
        // Builds the same CourseIntroParams body that queryCourseCatalog builds, so the two calls
        // differ only in the service method they invoke.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryRecommendCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HomeADResponse> getHomeAd(String code) {
        // Passes the code as a plain argument with no RequestBody wrapper, unlike the course calls
        // in this class.
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .getHomeAd(code)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> getCommentListData(int pageNum, int pageCount, String courseId) {
        // The content type is fixed to "COURSE", so this method only asks for comments on courses.
        // For example, page 2 with 10 items for course "c9" sends (2, 10, "COURSE", "c9").
        CommentListParams data = new CommentListParams(pageNum, pageCount, "COURSE", courseId);
        RequestBody requestBody = new RequestBody(data);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCommentListData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String contentId, String title, String content, String frontImg, int grade) {
        // Passes the five arguments to ReviewParams unchanged and in order. The grade is not
        // checked here.
        ReviewParams data = new ReviewParams(contentId, title, content, frontImg, grade);
        RequestBody requestBody = new RequestBody(data);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> queryCourseCatalog(String courseId) {
        // Builds the same parameter shape as queryRecommendCourse but calls queryCourseCatalog.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseCatalog(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the references that were injected into the fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
