/*
 * Loads live rooms that match a keyword and a teacher id, page by page, and reports each page,
 * each failure and the end of data to the view. listLiveRoom keeps the offset mStart between
 * calls, so a call with isFirst true must start each new query before any follow-up calls. The
 * stream is bound to the view's lifecycle, and hideLoading runs after success or error.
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
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索直播间
 */
@ActivityScope
public class SearchLiveRoomPresenter extends BasePresenter<SearchLiveRoomContract.Model, SearchLiveRoomContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Item offset rather than page index: it moves 0, 20, 40 as full pages arrive.
     */
    private int mStart;

    @Inject
    public SearchLiveRoomPresenter(SearchLiveRoomContract.Model model, SearchLiveRoomContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void listLiveRoom(final boolean isFirst, String keyword, String teacherId) {
        // A first-page call restarts at offset 0; any other call continues from the last full
        // page.
        if (isFirst) {
            mStart = 0;
        }
        // The offset is the second argument, after the keyword, and the page size of 20 is the
        // same number that onNext compares against.
        mModel.listLiveRoom(keyword, mStart, 20,teacherId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // isFirst is passed along with the message. mStart stays unchanged, so a
                        // retry asks for the same offset.
                        mRootView.onFail(e.message(),isFirst);
                    }

                    @Override
                    public void onNext(LiveRoomBean bean) {
                        mRootView.onSuccess(isFirst, bean);
                        // Example: from offset 20, a 20-item list moves mStart to 40. A 5-item or
                        // empty list keeps it at 20 and calls onLoadComplete.
                        if (!bean.list.isEmpty() && bean.list.size() >= 20) {
                            mStart = mStart + 20;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }
}
