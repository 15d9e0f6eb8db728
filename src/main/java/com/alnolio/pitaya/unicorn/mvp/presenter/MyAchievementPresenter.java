/*
 * Loads the user's achievement data for a list screen. listAchivement always requests page 1,
 * passes the caller's flag back with the completed-course list and the whole bean, then tells the
 * view that loading is over.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的成就: the study summary and the completed courses. The server answers with the whole
 * list at once, so every success is followed by onLoadComplete.
 */
@FragmentScope
public class MyAchievementPresenter extends BasePresenter<MyAchievementContract.Model, MyAchievementContract.View> {
    /**
     * Field-injected after construction; released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyAchievementPresenter(MyAchievementContract.Model model, MyAchievementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isFirstPage true on the first load and on pull-to-refresh
     */
    public void listAchivement(boolean isFirstPage) {
        // The page is fixed at 1 and isFirstPage does not change the request, so a load-more call
        // fetches the same data as a refresh.
        mModel.listAchivement(1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AchivementBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure does not call onLoadComplete; only the flag and the message
                        // reach the view.
                        mRootView.onlistAchivementFail(isFirstPage, e.message());
                    }

                    @Override
                    public void onNext(AchivementBean response) {
                        // completeList is passed alongside the full bean, so the view gets both
                        // the list and the summary in one call, and onLoadComplete comes only
                        // after it.
                        mRootView.onlistAchivementSuccess(isFirstPage, response.completeList, response);
                        mRootView.onLoadComplete();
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
