/*
 * Requests the study report in a single call with no arguments and hands the StudyReportBean or
 * the error message to the view. Nothing is cached, so each call sends a new request.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习报告: the user's study figures.
 */
@ActivityScope
public class UserReportPresenter extends BasePresenter<UserReportContract.Model, UserReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserReportPresenter(UserReportContract.Model model, UserReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No user id is passed, so the model decides which user's figures come back.
     */
    public void queryStudyData() {
        mModel.queryStudyData()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyReportBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message of the ResponseException is forwarded, so the view gets
                        // no error code.
                        mRootView.onQueryReportFail(e.message());
                    }

                    @Override
                    public void onNext(StudyReportBean response) {
                        mRootView.onQueryReportSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after super.onDestroy. queryStudyData subscribes with mErrorHandler,
        // so it must be called before this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
