/*
 * Loads pages of micro courses for a list with refresh and load-more. mPage holds the next page,
 * listMicroCourse resets or reuses it, and onNext advances it before passing the list to the view.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微课列表: pages of micro courses, filtered by the tab's tag.
 */
@FragmentScope
public class MicroCoursePresenter extends BasePresenter<MicroCourseContract.Model, MicroCourseContract.View> {
    /**
     * Field-injected after construction; cleared in onDestroy.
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
    public MicroCoursePresenter(MicroCourseContract.Model model, MicroCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listMicroCourse(boolean isRefresh, String status) {
        // The reset happens before the request, so a failed refresh leaves mPage at 1 and the next
        // load-more asks for page 1 again.
        if (isRefresh) {
            mPage = 1;
        }
        // status is not stored, so the caller passes it on each call; the one mPage counter is
        // shared across all status values.
        mModel.listMicroCourse(mPage, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListMicroCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(MainCourseBean response) {
                        // Example: a refresh asks for page 1, and a success leaves mPage at 2. The
                        // next load-more asks for page 2, and if that fails, mPage stays at 2 for
                        // the retry.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.onListMicroCourseSuccess(isRefresh, response.list);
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
