/*
 * Fetches the system tags of one position for a fragment. listSystemTags sends the position id to
 * the model and binds the request to the view's lifecycle. It then hands the MapTagBean or the
 * error message to the view.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 岗位课程首页: the tags of one position, one tab each.
 */
@FragmentScope
public class PostCourseHomePresenter extends BasePresenter<PostCourseHomeContract.Model, PostCourseHomeContract.View> {
    /**
     * Given to each CloudSubscriber created below.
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
    public PostCourseHomePresenter(PostCourseHomeContract.Model model, PostCourseHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param categoryId 岗位id
     */
    public void listSystemTags(String categoryId) {
        // There is no loading dialog and no paging. The whole MapTagBean from one answer goes
        // untouched to getTagSuccess, and a failure gives getTagFail only the message.
        mModel.listSystemTags(categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MapTagBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getTagFail(e.message());
                    }

                    @Override
                    public void onNext(MapTagBean response) {
                        mRootView.getTagSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are nulled, so none of them
        // outlives the view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
