/*
 * Loads the list of settled teachers from the model and passes it to the view. It also passes back
 * whether the load was a refresh, so the view can tell a refresh from other loads. The request is
 * bound to the view's lifecycle and, unlike AddQAPresenter, shows no loading state. onDestroy
 * releases the injected helpers after the base teardown.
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
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AnswerTeacherListPresenter extends BasePresenter<AnswerTeacherListContract.Model, AnswerTeacherListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private int mPage = 1;

    @Inject
    public AnswerTeacherListPresenter(AnswerTeacherListContract.Model model, AnswerTeacherListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh never reaches the model; it is only passed back to whichever view callback runs,
     * so both success and failure know which kind of load finished.
     */
    public void querySettleTeacher(boolean isRefresh) {
        mModel.querySettleTeacher().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<TeacherResult>>(mErrorHandler) {
                    // A failure arrives as a ResponseException, and only its message goes to the
                    // view, together with the refresh flag.
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListWeekFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(List<TeacherResult> response) {
                        mRootView.onListWeekSuccess(isRefresh, response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        // Cleared after the base teardown so the destroyed presenter holds no references to these
        // objects.
        this.mApplication = null;
    }
}
