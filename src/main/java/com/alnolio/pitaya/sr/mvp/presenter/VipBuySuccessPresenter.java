/*
 * After a VIP purchase, fetches the membership details of the signed-in user and draws a QR code
 * with the app's round launcher icon in its middle. The two methods are independent chains, each
 * bound to the view's lifecycle. The membership request shows loading while it runs and reports
 * through its own success and fail callbacks. The QR code reaches the view through
 * generateQRCodeSuccess. Nothing is kept between calls.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipMemberResponse;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the VIP purchase result: loads the membership message of the current user and
 * draws the service QR code.
 */
@ActivityScope
public class VipBuySuccessPresenter extends BasePresenter<VipBuySuccessContract.Model, VipBuySuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VipBuySuccessPresenter(VipBuySuccessContract.Model model, VipBuySuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 会员信息
     */
    public void vipMemberMessage() {
        // The membership is looked up by the mobile number of the signed-in user.
        mModel.vipMemberMessage(CommonUtilKt.getMobile())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VipMemberResponse>(mErrorHandler) {
                    @Override
                    public void onNext(VipMemberResponse response) {
                        // The whole response goes to the view; the presenter reads none of its
                        // fields.
                        mRootView.vipMemberMessageSucc(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure has its own view callback rather than showMessage, so the screen
                        // decides what to show when the membership cannot be loaded.
                        mRootView.vipMemberMessageFail(e.message());
                    }
                });
    }

    /**
     * 生成二维码, with the app icon in the middle.
     */
    public void generateQrCode(String content, Context context) {
        // The icon is decoded from resources inside map on every call, on the same thread as the
        // code drawing. A null text makes Observable.just throw from this method. A later error in
        // the chain goes to the empty error consumer. Because that consumer exists, RxJava does
        // not treat the error as unhandled.
        Observable.just(content)
                .map(text -> ZXingUtils.createQRCodeWithLogo(text, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round)))
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap), throwable -> {
                    // Without a code the layout image stays.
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
