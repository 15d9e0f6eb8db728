/*
 * Loads a paged class-rank list and hands each page to the view. studyprogress resets the page
 * cursor mStart to 1 when isFirst is true and requests 60 items for that page. It advances mStart
 * only after a page arrives while the view is still attached, so a failed request leaves the
 * cursor on the same page for the next call. The request is bound to the view's lifecycle, and the
 * loading indicator is hidden once the stream terminates.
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
import com.alnolio.pitaya.mvp.contract.ClassRankContract;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassRankPresenter extends BasePresenter<ClassRankContract.Model, ClassRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Page index for the next studyprogress request. It holds 0 until a call with isFirst true
     * sets it to 1.
     */
    private int mStart;

    @Inject
    public ClassRankPresenter(ClassRankContract.Model model, ClassRankContract.View rootView) {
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

    public void studyprogress(final boolean isFirst) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.studyprogress(60, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<ClassRankResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ClassRankResult> response) {
                        if (mRootView != null) {
                            mRootView.onStudyprogressSucc(isFirst, response);
                            // Example: a first call sends page 1 and success moves mStart to 2, so
                            // the next call with isFirst false asks for page 2.
                            mStart++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onStudyprogressFail(isFirst, e.message());
                    }
                });
    }
}
