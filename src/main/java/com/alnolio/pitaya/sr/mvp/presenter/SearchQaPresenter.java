/*
 * Searches questions by the typed text and pages through the matches, keeping the zero-based page
 * in mPage between calls. A refresh resets the page to 0, and each result advances it. The view
 * gets the list, the whole response and whether the call was a refresh.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SearchQaContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the question search: pages through the questions that match the search text.
 */
@ActivityScope
public class SearchQaPresenter extends BasePresenter<SearchQaContract.Model, SearchQaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Zero-based next page. A refresh resets it; it moves on only when a page arrives.
     */
    private int mPage = 0;

    @Inject
    public SearchQaPresenter(SearchQaContract.Model model, SearchQaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 搜索问题
     */
    public void getList(boolean isRefresh, String content) {
        if (isRefresh) {
            mPage = 0;
        }
        // Example: a refresh asks for page 0, and success moves mPage to 1; the next load-more
        // asks for page 1. New search text needs isRefresh true. Otherwise the call carries on at
        // the page reached with the old text.
        mModel.queryQuizByCourse(content, mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QuestionResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QuestionResponse response) {
                        mPage++;
                        // The whole response is passed along with its list.
                        mRootView.onListSuccess(isRefresh, response.getList(), response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(isRefresh, e.message());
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
