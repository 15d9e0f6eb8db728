/*
 * Loads the live-room list page by page for an activity-scoped view. listLiveRoom keeps the paging
 * offset in mStart: a first load resets it to 1, and each full page of 20 advances it by 20. A
 * short page tells the view that loading is complete. The request is tied to the view's lifecycle,
 * and the loading indicator is hidden once the request ends, whether it succeeded or failed.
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
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveRoomListPresenter extends BasePresenter<LiveRoomListContract.Model, LiveRoomListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Offset sent to the model. It stays 0 until a call with isFirst true sets it to 1.
     */
    private int mStart;

    @Inject
    public LiveRoomListPresenter(LiveRoomListContract.Model model, LiveRoomListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取直播间列表
     *
     * @param isFirst
     * @param keyword
     * @param categoryId
     */
    public void listLiveRoom(final boolean isFirst, String keyword, String categoryId) {
        if (isFirst) {
            mStart = 1;
        }
        // hideLoading runs after the stream terminates, on both the success and failure paths.
        mModel.listLiveRoom(categoryId, keyword, mStart, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(e.message(), isFirst);
                    }

                    @Override
                    public void onNext(LiveRoomBean bean) {
                        mRootView.onSuccess(isFirst, bean);
                        // Example: the first call sends start 1 and gets 20 rooms, so mStart
                        // becomes 21. The next call gets 7, so onLoadComplete fires and mStart
                        // stays at 21. onSuccess runs before this check, so the view already has
                        // the rows when it learns the list is complete.
                        if (bean.list.isEmpty() || bean.list.size() < 20) {
                            mRootView.onLoadComplete();
                        } else {
                            mStart += 20;
                        }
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
