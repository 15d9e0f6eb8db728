/*
 * Pages through live rooms of one room type, 20 at a time. The view gets each page with its
 * refresh flag; a full page advances the page counter, while a short page or null list ends
 * loading. Failures leave the counter where it was.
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
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 直播间列表, paged by 20 from page 1.
 */
@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Both the requested size and the count a page must reach before another load is allowed.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Page to request next; a refresh starts again at 1.
     */
    private int mPage = 1;

    @Inject
    public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh true to reload from the first page
     * @param roomType  the tab's room type, null for all
     */
    public void listLiveRoom(boolean isRefresh, String roomType) {
        // Reset before building the request, so a refresh reads page 1 even after several pages
        // were loaded.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listLiveRoom(roomType, mPage, PAGE_SIZE)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LiveRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(LiveRoomBean bean) {
                        // The view receives the page and the refresh flag before the counter
                        // changes.
                        mRootView.onSuccess(isRefresh, bean);
                        // A short page is the last one.
                        if (bean.list != null && bean.list.size() >= PAGE_SIZE) {
                            // Example: a full page of 20 at page 2 sets mPage to 3. Because the
                            // check is >=, a last page of exactly 20 leads to one more request,
                            // which comes back short and only then triggers onLoadComplete.
                            mPage++;
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The counter is not advanced, so retrying loads the same page again.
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
