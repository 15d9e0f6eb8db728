/*
 * Drives a course marketing screen by asking the model for a paged course list, course categories,
 * teacher styles and a share card. Each outcome goes to a success or failure callback on the view.
 * Every request is tied to the view's lifecycle through RxLifecycleUtils and handled by a
 * CloudSubscriber built with the injected error handler. The only state kept between calls is the
 * page counter used by listCourse, and getMenuDatas turns category data into menu items for the
 * view. onDestroy clears the injected fields after the base class teardown.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CourseMarketingPresenter extends BasePresenter<CourseMarketingContract.Model, CourseMarketingContract.View> {
    /**
     * These four fields are set by field injection after the constructor has run, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * 内容页数
     */
    private int mPage = 1;

    @Inject
    public CourseMarketingPresenter(CourseMarketingContract.Model model, CourseMarketingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程列表
     */
    public void listCourse(boolean isRefresh, String categoryId, String sortProperty) {
        // A refresh restarts at page 1, while a load-more keeps the page left by the last success.
        // Example: a refresh requests page 1 and its success moves mPage to 2. The next load-more
        // asks for page 2, and its success moves mPage to 3.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listCourse(mPage, categoryId, sortProperty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<HomeCourseBean>(mErrorHandler) {

                    // A failure leaves mPage as it was, so the next load-more asks for the same
                    // page again.
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(HomeCourseBean response) {
                        // Incremented before the view is told, so the counter already points at
                        // the next page when onListSuccess runs.
                        mPage++;
                        mRootView.onListSuccess(isRefresh, response);
                    }
                });
    }

    /**
     * 查询课程分类
     */
    public void queryCourseType() {
        mModel.queryCourseType()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCourseTypeFail(e.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryCourseTypeSuccess(response);
                    }
                });
    }

    /**
     * 查询老师风格
     */
    public void queryTeacherType() {
        mModel.queryTeacherType()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TypeResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTeacherTypeFail(e.message());
                    }

                    @Override
                    public void onNext(TypeResponse response) {
                        mRootView.onQueryTeacherTypeSuccess(response);
                    }
                });
    }

    /**
     * Fetches share card text for one course. The result goes to getShareCardSuccess, and errors
     * go to getShareCardFail with the exception message.
     */
    public void getShareCard(String courseId) {
        mModel.getShareCard(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String shareCard) {
                        mRootView.getShareCardSuccess(shareCard);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getShareCardFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the injected objects once the base class has finished its own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<DownSelectBean> getMenuDatas(List<TypeResponse.InnerClass> datas) {
        List<DownSelectBean> menuData = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TypeResponse.InnerClass dataBean = datas.get(i);
                DownSelectBean bean = new DownSelectBean();
                bean.setTagId(dataBean.getCategoryId());
                bean.setTagName(dataBean.getCategoryName());
                // The count is copied only when the course count is present, so a missing count
                // keeps whatever default DownSelectBean has.
                if (dataBean.getCourseNum() != null) {
                    bean.setCount(dataBean.getCourseNum());
                }
                // Only the first item is preselected. For a list of three categories, item 0 gets
                // select true and items 1 and 2 keep the bean's default.
                if (i == 0) {
                    bean.select = true;
                }
                menuData.add(bean);
            }
        }
        return menuData;
    }
}
