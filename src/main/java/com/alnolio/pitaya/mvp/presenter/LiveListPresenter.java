/*
 * Pages through live rooms filtered by active type and broadcast type. mPage holds the next page
 * to request: a refresh resets it to 1, a full page of results moves it on by one, and a short or
 * missing list tells the view there is nothing more to load.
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
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播列表 of one tab, paged by 20 from page 1.
 */
@ActivityScope
public class LiveListPresenter extends BasePresenter<LiveListContract.Model, LiveListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page size sent to the server and also the threshold for deciding whether another page may
     * exist.
     */
    private static final int PAGE_SIZE = 20;

    private int mPage = 1;

    @Inject
    public LiveListPresenter(LiveListContract.Model model, LiveListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh     true to reload from the first page
     * @param activeType    the tab's active type, null for all
     * @param broadcastType LIVE, LIVE_NOT_START or PLAYBACK, null for all
     */
    public void listLiveRoom(boolean isRefresh, String activeType, String broadcastType) {
        // Reset before the request, so a refresh asks for page 1 whatever was loaded before.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listLiveRoom(activeType, broadcastType, mPage, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean bean) {
                        mRootView.onSuccess(isRefresh, bean);
                        // With 20 items on page 3, mPage becomes 4 for the next load; with 13
                        // items or a null list, mPage stays at 3 and onLoadComplete is called.
                        if (bean.list != null && bean.list.size() >= PAGE_SIZE) {
                            mPage++;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is left unchanged on failure, so the next load retries the same
                        // page.
                        mRootView.onFail(e.message(), isRefresh);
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
