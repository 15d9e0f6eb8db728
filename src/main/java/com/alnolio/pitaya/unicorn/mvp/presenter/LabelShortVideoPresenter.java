/*
 * Fetches the short videos of a label for its list screen, one page per call. The presenter holds
 * no state, so each call simply forwards the view's arguments to the model and routes the result
 * back to one of two view callbacks.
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
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 标签短视频: pages of the short videos of one label; the view keeps the page number.
 */
@ActivityScope
public class LabelShortVideoPresenter extends BasePresenter<LabelShortVideoContract.Model, LabelShortVideoContract.View> {
    /**
     * Field-injected after the constructor; all four are cleared in onDestroy.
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
    public LabelShortVideoPresenter(LabelShortVideoContract.Model model, LabelShortVideoContract.View rootView) {
        super(model, rootView);
    }

    public void getShortVideoList(String labelId, int pageNo, int pageSize) {
        // pageNo and pageSize go to the model unchanged. Since nothing is advanced here, calling
        // again with the same pageNo asks for the same page; for example, the view passes 2 after
        // page 1 succeeds.
        mModel.getShortVideoList(labelId, pageNo, pageSize)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VideoListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.shortVideoListFail(e.message());
                    }

                    @Override
                    public void onNext(VideoListBean response) {
                        mRootView.shortVideoListSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the helpers are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
