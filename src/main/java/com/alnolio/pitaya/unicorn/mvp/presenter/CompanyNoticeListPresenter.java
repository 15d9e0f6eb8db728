/*
 * Loads company notices from the model one page at a time and hands each result to the view
 * together with the isRefresh flag, on both success and failure. The only state is mPage, shared
 * by every call: a refresh resets it and each successful answer raises it, so a later call without
 * refresh asks for the following page.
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
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业公告列表: one page of notices per request.
 */
@ActivityScope
public class CompanyNoticeListPresenter extends BasePresenter<CompanyNoticeListContract.Model, CompanyNoticeListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page to request; a refresh starts again at 1 and only a success advances it.
     */
    private int mPage = 1;

    @Inject
    public CompanyNoticeListPresenter(CompanyNoticeListContract.Model model, CompanyNoticeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void listNotice(boolean isRefresh) {
        // Worked example: a refresh sets page 1, and its success makes mPage 2. A load-more then
        // requests page 2, and on success mPage becomes 3. If page 2 had failed, mPage would stay
        // 2 and the next load-more would ask for page 2 again.
        if (isRefresh) {
            mPage = 1;
        }
        // mPage is read when the request is built and raised only in onNext. Two calls made before
        // either answers therefore both ask for the same page, and each success still adds one.
        mModel.listNotice(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CompanyNoticeResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The flag is captured from the parameter, so the view learns which kind
                        // of load failed.
                        mRootView.listNoticeFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(CompanyNoticeResponse response) {
                        // The page advances before the list is looked at, so an empty or missing
                        // list still moves the next request on by one.
                        mPage++;
                        //注意list对象可能为空，需要做处理
                        mRootView.listNoticeSuccess(isRefresh, response.list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base release, as in the other presenters.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
