/*
 * Loads the short-video labels and pages of short videos through the injected model and forwards
 * each result, or the error message, to the view. Both requests are bound to the view's lifecycle
 * and consumed by CloudSubscriber callbacks. No paging state is kept here, so the caller supplies
 * the category, page and page size on every call.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;
import com.alnolio.pitaya.mvp.model.bean.VideoLabelBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 短视频列表 and its label filter.
 */
@ActivityScope
public class ShortVideoListPresenter extends BasePresenter<ShortVideoListContract.Model, ShortVideoListContract.View> {
    /**
     * Only mErrorHandler is read here, by the subscribers; onDestroy sets all four fields to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShortVideoListPresenter(ShortVideoListContract.Model model, ShortVideoListContract.View rootView) {
        super(model, rootView);
    }

    public void getShortVideoLabel() {
        // The label request touches no loading indicator; only its success or its failure message
        // reaches the view.
        mModel.getShortVideoLabel()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VideoLabelBean>(mErrorHandler) {
                    @Override
                    public void onNext(VideoLabelBean bean) {
                        mRootView.shortVideoLabelSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.shortVideoLabelFail(e.message());
                    }
                });
    }

    public void getShortVideoList(String cateId, int page, int pageSize) {
        // Page and page size go to the model exactly as given, so a caller that wants the next
        // page has to count it itself. hideLoading runs after either outcome.
        mModel.getShortVideoList(cateId, page, pageSize)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<VideoListBean>(mErrorHandler) {
                    @Override
                    public void onNext(VideoListBean bean) {
                        mRootView.shortVideoListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.shortVideoListFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup before dropping the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
