/*
 * Drives the first screen for creating a micro course: each query or create call asks the model
 * for an Rx stream, ties it to the view's lifecycle and sends the result to a view callback, or on
 * failure only the message of the ResponseException. The four injected fields are filled after
 * construction by the members injector and cleared in onDestroy, so any method that reads
 * mErrorHandler or mApplication must run before that. The storage permission request is separate
 * from the network calls and reports its outcome through three view callbacks.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DefaultCoverBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroFileBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreateMicroCourseFirstPresenter extends BasePresenter<CreateMicroCourseFirstContract.Model, CreateMicroCourseFirstContract.View> {
    /**
     * The four fields below are field-injected rather than constructor-injected; they are
     * package-visible so the injector class in this package can assign them directly, and
     * onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreateMicroCourseFirstPresenter(CreateMicroCourseFirstContract.Model model, CreateMicroCourseFirstContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the loading indicator as soon as the subscription starts and hides it once the stream
     * completes or errors; a success hands the DefaultCoverBean to onQueryCoverSuccess, and a
     * failure passes only the message text to onQueryCoverFail.
     */
    public void queryDefaultCover() {
        mModel.queryDefaultCover()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<DefaultCoverBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCoverFail(e.message());
                    }

                    @Override
                    public void onNext(DefaultCoverBean defaultCoverBean) {
                        mRootView.onQueryCoverSuccess(defaultCoverBean);
                    }
                });
    }

    /**
     * The six strings reach the model in the order received, and the returned MicroFileBean goes
     * to onCreateBaseMicroSuccess; unlike queryDefaultCover this chain does not call showLoading
     * itself but still calls hideLoading when it terminates.
     */
    public void createBaseMicro(String microTitle, String microDesc, String microIntro,
                                String microId, String coverId, String categoryId) {
        mModel.createBaseMicro(microTitle, microDesc, microIntro, microId, coverId, categoryId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroFileBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateBaseMicroFail(e.message());
                    }

                    @Override
                    public void onNext(MicroFileBean microFileBean) {
                        mRootView.onCreateBaseMicroSuccess(microFileBean);
                    }
                });
    }

    /**
     * Failures here have no dedicated view callback and surface through the generic showMessage,
     * while a success goes to onQueryBaseInfoSuccess.
     */
    public void queryMicroBaseInfo(String microId) {
        mModel.queryMicroBaseInfo(microId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MicroBaseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(MicroBaseInfoBean microBaseInfoBean) {
                        mRootView.onQueryBaseInfoSuccess(microBaseInfoBean);
                    }
                });
    }

    /**
     * 询问写外部存储权限,带权限回调
     */
    public void askForExternalStoragePermission() {
        // Grant saves the image through the view, plain denial closes the view via killMyself, and
        // denial with never-ask-again shows an alert whose text is read from application
        // resources; the request runs on the view's RxPermissions and the shared error handler, so
        // it must happen before onDestroy clears mApplication and mErrorHandler.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.saveImageToLocal();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.killMyself();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Runs the base teardown first, then drops the injected references; any later call into this
     * presenter that reads them meets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
