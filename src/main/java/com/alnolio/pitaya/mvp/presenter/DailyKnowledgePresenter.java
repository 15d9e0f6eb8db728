/*
 * Loads the daily knowledge news list page by page and hands each page to the view. The page
 * counter mStart carries over between calls: a first load resets it to 1, and each full page of 20
 * items advances it, so the next non-first call fetches the following page. A page shorter than 20
 * tells the view that all data has been loaded.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DailyKnowledgePresenter extends BasePresenter<DailyKnowledgeContract.Model, DailyKnowledgeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DailyKnowledgePresenter(DailyKnowledgeContract.Model model, DailyKnowledgeContract.View rootView,
                                   RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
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
     * Next page number to request. It keeps its value between calls and is reset only by a call
     * with isFirst true, so a first load is expected before any later load.
     */
    private int mStart;

    @SuppressLint("CheckResult")
    public void getNewsList(boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.getNewsList(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<DailyBean>(mErrorHandler) {
                    @Override
                    public void onNext(DailyBean listBean) {
                        if (mRootView != null) {
                            mRootView.listSuccess(isFirst, listBean);
                            // A full page of 20 items means more may follow. For example, a first
                            // load returning 20 items moves mStart from 1 to 2; if page 2 then
                            // returns 7 items, loadAllDataComplete is called and mStart stays 2.
                            if (!listBean.getList().isEmpty() && listBean.getList().size() >= 20) {
                                mStart++;
                            } else {
                                mRootView.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(), isFirst);
                    }
                });
    }
}
