/*
 * Pages through the pre-class preview courses. mPage holds the next page number. Each page or
 * error is passed to the view together with the caller's refresh flag.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 课前预习列表
 */
@ActivityScope
public class PreviewCoursePresenter extends BasePresenter<PreviewCourseContract.Model, PreviewCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * 内容页数, counting from 1. It advances only when a page arrives.
     */
    private int mPage = 1;

    @Inject
    public PreviewCoursePresenter(PreviewCourseContract.Model model, PreviewCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新; the same flag goes back to the view.
     */
    public void listPreviewCourse(boolean isRefresh) {
        // A refresh starts again at page 1. A load-more keeps mPage, which already points past the
        // last page received.
        if (isRefresh) {
            mPage = 1;
        }
        // mPage is read when the call is made, so two calls made before either answers both send
        // the same page number.
        mModel.listPreviewCourse(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PublicCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PublicCourseBean response) {
                        // mPage advances before the view is told. For example, a refresh requests
                        // page 1 and leaves mPage at 2 for the next load-more.
                        mPage++;
                        mRootView.onPreviewCourseSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is left as it was, so a retry asks for the same page again.
                        mRootView.onPreviewCourseFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
