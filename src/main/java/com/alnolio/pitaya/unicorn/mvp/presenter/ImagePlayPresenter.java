/*
 * Loads one lesson for the image-and-text player. queryLessonInfo sends the lesson id to the model
 * and hands the answer or the failure message to the view, and onDestroy releases the injected
 * helpers.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 图文课时: the content of one lesson.
 */
@FragmentScope
public class ImagePlayPresenter extends BasePresenter<ImagePlayContract.Model, ImagePlayContract.View> {
    /**
     * These are injected into fields after construction; mErrorHandler feeds the subscriber below.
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
    public ImagePlayPresenter(ImagePlayContract.Model model, ImagePlayContract.View rootView) {
        super(model, rootView);
    }

    public void queryLessonInfo(String lessonId) {
        // The lesson id is passed on as given, with no check here. Each call starts a new request,
        // and the lifecycle binding stops delivery once the view ends.
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean response) {
                        // The whole bean is passed on; this presenter keeps none of it.
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
