/*
 * Loads the check-in history in pages of 20. The next page number is kept in mStart between calls:
 * a refresh resets it to 1, and a full page moves it forward. A short page tells the view that all
 * data is loaded. onDestroy nulls the four injected references after the base cleanup.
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
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.bean.ClockHistoryResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudyHistoryPresenter extends BasePresenter<StudyHistoryContract.Model, StudyHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * One-based number of the page the next non-refresh call will request.
     */
    private int mStart = 1;

    @Inject
    public StudyHistoryPresenter(StudyHistoryContract.Model model, StudyHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Trace: a refresh sets mStart to 1, and 20 items arrive, so mStart becomes 2. The next load
     * asks for page 2 and gets 7 items, so loadAllDataComplete is called and mStart stays 2. Calls
     * made before a response arrives reuse the same mStart.
     */
    public void punchHistory(boolean isRefresh) {
        if (isRefresh) mStart = 1;
        mModel.punchHistory(mStart, 20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClockHistoryResponse>(mErrorHandler) {

                    @Override
                    public void onNext(ClockHistoryResponse response) {
                        if (mRootView != null) {
                            mRootView.punchHistorySuccess(response.historys);
                            // A last page of exactly 20 items costs one more request. That request
                            // returns an empty list, which is under 20 and so ends the loading.
                            if (response.historys.size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        // On failure mStart is unchanged, so a retry requests the same page again.
                        mRootView.punchHistoryFail(ex.message());
                    }
                });
    }
}
