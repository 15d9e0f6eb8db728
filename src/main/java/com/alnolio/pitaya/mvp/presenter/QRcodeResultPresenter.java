/*
 * Resolves a scanned QR code into its details and adds a contact from an electronic business card,
 * reporting each outcome to its own success and failure callbacks on the view. Both requests come
 * from the model, are bound to the view's lifecycle and are consumed by a CloudSubscriber built
 * with the injected error handler. Only addContact drives the loading indicator. Collaborators
 * come through the constructor and are cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QRcodeResultPresenter extends BasePresenter<QRcodeResultContract.Model, QRcodeResultContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public QRcodeResultPresenter(QRcodeResultContract.Model model, QRcodeResultContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 二维码信息
     */
    public void infoByQrCode(String qRcode) {
        // No loading state is shown for this lookup. Errors go to onQrCodeInfoFail with the
        // exception text instead of a generic message.
        mModel.infoByQrCode(qRcode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QrResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(QrResultBean bean) {
                        mRootView.onQrCodeInfoSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQrCodeInfoFail(e.message());
                    }
                });
    }

    /**
     * 电子名片加名片
     */
    public void addContact(String contactId, int type) {
        // contactId and type are forwarded to the model exactly as given.
        mModel.addContact(contactId, type)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<AddContactBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddContactBean bean) {
                        mRootView.onAddContactSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddContactFail(e.message());
                    }
                });
    }
}
