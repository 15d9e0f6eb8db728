/*
 * Loads the public course list page by page for the view, optionally narrowed by a status string
 * that goes straight to the model. listPublicCourse keeps the next page in mPage: a refresh resets
 * it before the request, and each successful response moves it on by one, so repeated non-refresh
 * calls walk through the pages. Results and failures go back to the view with the isRefresh flag,
 * which lets the view replace or append its list.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 公开课: pages of public courses, optionally of one subject.
 */
@FragmentScope
public class PublicCoursePresenter extends BasePresenter<PublicCourseContract.Model, PublicCourseContract.View> {
    /**
     * Field injection fills these after construction; mErrorHandler is handed to each subscriber,
     * while the other three are not read in this class.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public PublicCoursePresenter(PublicCourseContract.Model model, PublicCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listPublicCourse(boolean isRefresh, String status) {
        // Reset before the request so a refresh asks for page 1 even after later pages were
        // loaded.
        if (isRefresh) {
            mPage = 1;
        }
        // The same status has to be passed on every load-more of one list, because only isRefresh
        // resets mPage, not a change of status.
        mModel.listPublicCourse(mPage, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PublicCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListPublicCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(PublicCourseBean response) {
                        // Advanced only here, so a failed load-more leaves mPage unchanged and the
                        // next call asks for the same page again: page 2 fails, mPage stays 2, and
                        // the retry requests 2.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.onListPublicCourseSuccess(isRefresh, response.list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
