/*
 * Loads one lesson for the slide player. queryLessonInfo passes the lesson id to the model, binds
 * the request to the view's lifecycle, and sends the bean or the failure message to the view.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PPT课时: the pages of one lesson.
 */
@FragmentScope
public class PPTplayPresenter extends BasePresenter<PPTplayContract.Model, PPTplayContract.View> {
    /**
     * Injected into fields after construction; all four are nulled in onDestroy.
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
    public PPTplayPresenter(PPTplayContract.Model model, PPTplayContract.View rootView) {
        super(model, rootView);
    }

    public void queryLessonInfo(String lessonId) {
        // Each call starts a new request with the id as given. No result is cached, so repeated
        // calls repeat the request.
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the failure's message text is passed on.
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean response) {
                        // The bean goes to the view whole.
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
