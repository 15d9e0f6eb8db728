/*
 * Loads paged question lists for the question home screen from one of three model queries: user
 * questions filtered by subject and category, keyword search, or category listing. All three share
 * the mPage counter. A refresh resets it to 0 before the request, and each successful page
 * increments it, so the next non-refresh call asks for the following page. Results go to a view
 * callback chosen per query. Every failure goes to onFail with the refresh flag, and hideLoading
 * runs when the stream terminates.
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
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QaHomePagePresenter extends BasePresenter<QaHomePageContract.Model, QaHomePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page index to request, shared by every query method. For example, after two successful
     * listQuestion pages it is 2, so a non-refresh queryByKeyWord then asks for page 2.
     */
    private int mPage = 0;

    @Inject
    public QaHomePagePresenter (QaHomePageContract.Model model, QaHomePageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears injected references after the base teardown; mPage keeps its value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * For example, with isRefresh true, mPage is set to 0, page 0 is requested, and on success
     * mPage becomes 1; a following call with isRefresh false requests page 1. On failure mPage is
     * unchanged, so the same page is requested again.
     */
    public void listQuestion(boolean isRefresh, String subjectId, String categoryId) {
        // The assignment inside the conditional resets the counter before its value is passed to
        // the model.
        mModel.userQuestions(isRefresh ? (mPage = 0) : mPage, subjectId, categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QAHomeResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QAHomeResult qaHomeResult) {
                        mPage++;
                        mRootView.onSuccess(isRefresh, qaHomeResult);
                    }
                });
    }

    /**
     * A non-null keyWord selects keyword search and ignores categoryId, and an empty string still
     * takes that branch. A null keyWord selects the category listing instead.
     */
    public void queryByKeyWord(boolean isRefresh, String keyWord, String categoryId) {
        if (keyWord != null) {
            mModel.queryByKeyWord(isRefresh ? (mPage = 0) : mPage, keyWord)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<QAHomeResult>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(QAHomeResult qaHomeResult) {
                            mPage++;
                            mRootView.onKeyWordSuccess(isRefresh, qaHomeResult);
                        }

                    });
        } else {
            // Same paging and loading handling as the keyword branch, but success is reported
            // through onCategorySuccess.
            mModel.queryQuizByCategoryId(isRefresh ? (mPage = 0) : mPage, categoryId)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(new CloudSubscriber<QAHomeResult>(mErrorHandler) {
                        @Override
                        public void onFailure(ResponseException e) {
                            mRootView.onFail(isRefresh, e.message());
                        }

                        @Override
                        public void onNext(QAHomeResult qaHomeResult) {
                            mPage++;
                            mRootView.onCategorySuccess(isRefresh, qaHomeResult);
                        }

                    });
        }
    }

}
