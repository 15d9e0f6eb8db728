/*
 * Sends a report to the server that a file with a given id and url was downloaded, and passes the
 * outcome to the view. The model supplies the request stream. The stream is tied to the view's
 * lifecycle, and a subscriber calls onReportSucc on success or shows the server's message on
 * failure. The four service fields are filled by field injection after the constructor has run,
 * and onDestroy clears them again.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DownLoadPreviewPresenter extends BasePresenter<DownLoadPreviewContract.Model, DownLoadPreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DownLoadPreviewPresenter(DownLoadPreviewContract.Model model, DownLoadPreviewContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fire-and-forget report: nothing is returned to the caller, and the view learns the result
     * only through onReportSucc or showMessage.
     */
    public void onDownLoadFileReport(String fileId, String url) {
        mModel.onDownLoadFileReport(fileId, url)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(EducationResponse eduApiResponse) {
                        mRootView.onReportSucc();
                    }

                    @Override
                    public void onFailure(ResponseException responseException) {
                        // Any error that reaches the subscriber as a ResponseException is shown as
                        // plain text; the view gets no separate failure callback here.
                        mRootView.showMessage(responseException.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base class finishes its own teardown first; the
        // references are then dropped so the presenter does not keep the Application or the other
        // services alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
