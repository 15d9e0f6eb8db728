/*
 * Loads live courses one page at a time and keeps the page number between calls, so each later
 * call fetches the next page. A refresh call resets the counter before it requests. The view gets
 * the outcome together with the same isRefresh flag it passed in, so it can tell which kind of
 * load answered.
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
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播课列表: pages of live courses.
 */
@FragmentScope
public class UnicornLivePresenter extends BasePresenter<UnicornLiveContract.Model, UnicornLiveContract.View> {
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
    public UnicornLivePresenter(UnicornLiveContract.Model model, UnicornLiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listLiveCourse(boolean isRefresh) {
        // Example: a refresh requests page 1, and its success sets mPage to 2. The next call with
        // false requests page 2. If that call fails, mPage stays 2, so a retry asks for the same
        // page.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listLiveCourse(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LiveCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListLiveCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(LiveCourseBean response) {
                        // The counter moves before the view is told. A view that loads more from
                        // inside its success callback therefore already requests the following
                        // page.
                        mPage++;
                        mRootView.onListLiveCourseSuccess(isRefresh, response);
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
