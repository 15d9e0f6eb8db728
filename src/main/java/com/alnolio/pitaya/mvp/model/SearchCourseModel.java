/*
 * Fetches the data for course search as RxJava Observables: hot keywords, a teacher list, teachers
 * and categories, paged search results and related-keyword suggestions. Each method wraps its
 * arguments in a params object inside a RequestBody, unless the endpoint takes no body, and calls
 * ICourseService through the repository manager from BaseModel. Each stream then has
 * DefaultTransformer.io_main() applied. The repository manager, Gson and Application arrive
 * through the constructor, and onDestroy clears the two fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.ReleativeParms;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.params.TeacherListParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchCourseModel extends BaseModel implements SearchCourseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchCourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HotWordBean> hotKeywords() {
        // The no-argument RequestBody is sent as the body even though there are no search
        // parameters.
        RequestBody requestBody = new RequestBody();
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).hotKeywords(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TeacherListBean> getTeacherList(int courseId, int classId) {
        // Argument order is kept: getTeacherList(3, 7) builds TeacherListParams(3, 7).
        RequestBody requestBody = new RequestBody(new TeacherListParams(courseId, classId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getTeacherList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SearchCategoryBean> teacherAndCategory() {
        // This endpoint takes no request body.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).teacherAndCategory()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HomeCourseBean> searchCourse(int page, int courseType, int order, String chargeType, String keyword, String teacherId) {
        // Parameters go in the same order as the method arguments. The call goes to the
        // searchCourseNew endpoint, not to one named searchCourse.
        RequestBody requestBody = new RequestBody(new SearchCourseParams(page, courseType, order, chargeType, keyword, teacherId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).searchCourseNew(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<RelateSearchBean.RelateSearchInnerBean>> relateSearchCourse(String keyword) {
        RequestBody requestBody = new RequestBody(new ReleativeParms(keyword));
        // map runs before the transformer and unwraps the response to its list, so a response with
        // three entries reaches the caller as a three-element List. If list is null, RxJava's map
        // turns the null result into a NullPointerException sent to onError.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).relateSearchCourse(requestBody)
            .map(bean -> bean.list)
            .compose(DefaultTransformer.io_main());
    }
}
