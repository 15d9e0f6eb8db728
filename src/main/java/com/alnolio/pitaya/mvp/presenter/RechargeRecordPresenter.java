/*
 * Loads the recharge order history in pages of 20 and tells the view when a page arrives, when
 * there is no more data, or when loading fails. loadRechrageRecord reads and advances the shared
 * mStart field, so its calls must come in sequence. A call with isFirst true resets mStart to 1,
 * and each full page moves it forward by 20 before the next call. Dependencies arrive through the
 * injected constructor and are dropped in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Second argument passed to the model. It is 1 on a first load and grows by 20 after each full
     * page, for example 1, 21, 41. Until a call with isFirst true, it keeps Java's default of 0.
     */
    private int mStart;

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model
            , RechargeRecordContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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

    /**
     * 获取充值记录，isFirst 为 true 时从第一页开始
     */
    public void loadRechrageRecord(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        // The first argument is the page size of 20, and it must stay in step with the 20 checked
        // in onNext, because the end-of-data test relies on it.
        mModel.queryRechrageRecord(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<RechrageRecordResponse.OrderHistory>>(mErrorHandler) {
                    @Override
                    public void onNext(List<RechrageRecordResponse.OrderHistory> attends) {
                        mRootView.onLoadRecordSucc(isFirst, attends);
                        // A page of fewer than 20 items, including an empty one, ends paging. A
                        // page of exactly 20 keeps paging open even when nothing follows, so the
                        // next request can come back empty and only then trigger
                        // onLoadCourseComplete.
                        if (!attends.isEmpty() && attends.size() >= 20) {
                            mStart = mStart + 20;
                        } else {
                            mRootView.onLoadCourseComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isFirst is passed through with the error message so the view can tell
                        // which kind of load failed.
                        mRootView.onLoadRecordFail(isFirst, e.message());
                    }
                });
    }

}
