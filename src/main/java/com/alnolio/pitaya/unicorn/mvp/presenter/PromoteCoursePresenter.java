/*
 * Feeds a fragment of promoted courses: getPromoteCategory loads the category list, and
 * getPromoteCourse loads one page of courses in a chosen category. Neither call keeps any state in
 * the presenter. Both requests are bound to the view's lifecycle and end in a success or failure
 * callback on the view.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;
import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推广课程: the promoted categories and the pages of courses of one category.
 */
@FragmentScope
public class PromoteCoursePresenter extends BasePresenter<PromoteCourseContract.Model, PromoteCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PromoteCoursePresenter(PromoteCourseContract.Model model, PromoteCourseContract.View rootView) {
        super(model, rootView);
    }

    public void getPromoteCategory() {
        // Only the categorys list of the answer reaches the view, not the whole SRCategoryResult.
        // No loading dialog is tied to this request.
        mModel.getPromoteCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SRCategoryResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPromoteCategoryFail(e.message());
                    }

                    @Override
                    public void onNext(SRCategoryResult response) {
                        mRootView.onPromoteCategorySuccess(response.categorys);
                    }
                });
    }

    /**
     * The view keeps the page number itself and passes it in.
     */
    public void getPromoteCourse(String categoryId, int pageNo, int pageSize) {
        // pageNo and pageSize go to the model unchanged, so getPromoteCourse(id, 2, 10) asks for
        // the second page of ten. doOnTerminate hides the loading dialog when the request succeeds
        // or fails, before the result reaches the subscriber. This presenter never shows the
        // dialog itself.
        mModel.getPromoteCourse(categoryId, pageNo, pageSize)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PromoteCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPromoteCourseFail(e.message());
                    }

                    // The whole PromoteCourseBean is passed on, and working out whether more pages
                    // remain is left to the view.
                    @Override
                    public void onNext(PromoteCourseBean response) {
                        mRootView.onPromoteCourseSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
