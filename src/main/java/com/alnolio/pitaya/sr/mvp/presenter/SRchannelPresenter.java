/*
 * Loads the audio columns of one channel page by page and records a listening log for each item
 * played. getStyList keeps the page counter mPage between calls: a refresh resets it first, and
 * each page that arrives advances it. isRefresh is passed to the view with every result, so the
 * view knows whether to replace the list or add to it. insertUserPlayLog does not touch the paging
 * state.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the audio channel screen: pages through the column list and logs each play.
 */
@ActivityScope
public class SRchannelPresenter extends BasePresenter<SRchannelContract.Model, SRchannelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to ask for, counting from 1. A refresh resets it; it moves on only when a page
     * arrives.
     */
    private int mPage = 1;

    @Inject
    public SRchannelPresenter(SRchannelContract.Model model, SRchannelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 专栏音频列表
     */
    public void getStyList(boolean isRefresh, String comId) {
        if (isRefresh) {
            mPage = 1;
        }
        // Example: a refresh asks for page 1, and success makes mPage 2. A load-more then asks for
        // page 2; if that fails, mPage stays 2 and the next load-more asks for page 2 again.
        mModel.getStyList(mPage, comId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        // mPage is advanced before the view callback. A load-more started from
                        // inside onListSuccess therefore already asks for the next page.
                        mPage++;
                        mRootView.onListSuccess(isRefresh, bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh lets the view tell a failed refresh from a failed load-more.
                        mRootView.onListFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * 记录用户收听日志
     */
    public void insertUserPlayLog(String itemId) {
        // Fire-and-forget: the result and any failure are ignored.
        mModel.insertUserPlayLog(itemId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                    }

                    @Override
                    public void onFailure(ResponseException e) {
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
