/*
 * Pages through the user's exam tasks, filtered by a status string passed straight to the model.
 * listTest keeps the next page in mPage, resets it on refresh and advances it for each successful
 * page. The view gets either the exam list or the failure message and code, each with the
 * isRefresh flag.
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
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 考试任务: pages of the user's exams in the given status.
 */
@FragmentScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {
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
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listTest(boolean isRefresh, String status) {
        if (isRefresh) {
            // Reset before the request so a refresh asks for page 1.
            mPage = 1;
        }
        // Keep the status the same across load-mores of one list; only isRefresh resets mPage.
        mModel.listTest(mPage, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTaskResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The error code is forwarded with the message so the view can handle
                        // specific codes.
                        mRootView.onListTestFail(isRefresh, e.message(), e.code());
                    }

                    @Override
                    public void onNext(TestTaskResponse response) {
                        // Only examTasks is forwarded, and the counter moves on first: a refresh
                        // requests page 1 and, on success, mPage becomes 2.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.onListTestSuccess(isRefresh, response.examTasks);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
