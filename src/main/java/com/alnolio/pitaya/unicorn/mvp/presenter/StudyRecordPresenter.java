/*
 * Pages through the user's study history for the view using the counter mPage. historyFromSrjy
 * resets it on refresh, sends it to the model and advances it only on success. The whole response
 * and the isRefresh flag go back to the view, which decides whether to replace or append.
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
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习记录: pages of the user's study history.
 */
@ActivityScope
public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.Model, StudyRecordContract.View> {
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
    public StudyRecordPresenter(StudyRecordContract.Model model, StudyRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param isRefresh 是否刷新
     */
    public void historyFromSrjy(boolean isRefresh) {
        // Reset before the request so a refresh asks for page 1.
        if (isRefresh) {
            mPage = 1;
        }
        // The page number is the only argument: 1 on a refresh, otherwise the page after the last
        // success.
        mModel.historyFromSrjy(mPage)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyRecordBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message is passed, with isRefresh so the view knows which kind
                        // of load failed.
                        mRootView.onListStudyRecordFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(StudyRecordBean response) {
                        // After two successful loads mPage is 3; a failed third load leaves it at
                        // 3, so the retry asks for page 3.
                        mPage++;
                        mRootView.onListStudyRecordSuccess(isRefresh, response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
