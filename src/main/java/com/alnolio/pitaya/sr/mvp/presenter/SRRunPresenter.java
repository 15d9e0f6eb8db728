/*
 * Presenter for a screen that loads an item's details, pages through a list twenty entries at a
 * time, shares through the WeChat SDK, builds QR code and share images, and reports a listen log.
 * Each model request is an Observable bound to the view's lifecycle, so it ends when the view
 * does, and it finishes in a callback on the view. The presenter's only state of its own is
 * mStart, a page cursor that getNewsList resets and advances across calls. Dagger passes the model
 * and view to the constructor and fills the other fields after construction.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SRRunPresenter extends BasePresenter<SRRunContract.Model, SRRunContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IWXAPI mIWXAPI;

    /**
     * Start value sent with the next list request. It is 0 until a pull-to-refresh sets it to 1,
     * and it grows by 20 after each full page.
     */
    private int mStart;

    @Inject
    public SRRunPresenter(SRRunContract.Model model, SRRunContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown on subscribe and hidden on termination, whether the request succeeds or
     * fails. isItemClick is handed back unchanged so the view can tell which action asked for the
     * detail.
     */
    public void itemDetail(String id, boolean isItemClick) {
        mModel.itemDetail(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnDetail>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnDetail responseDate) {
                        mRootView.getItemDetailSuccess(responseDate,isItemClick);
                    }
                    @Override
                    public void onFailure(ResponseException restApiException) {
                        mRootView.showMessage(restApiException.message());
                    }
                });
    }

    /**
     * Drops the injected references after the base class tears down, so the presenter stops
     * holding the application and other shared objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //调用微信sdk实现分享功能
    public void wechatShare(int flag, String title, String desc, String url, String thumbUrl) {
        // Flag, title, description, link and thumbnail are passed unchanged to WxHelper, together
        // with the application and the injected WeChat API.
        WxHelper.wechatShare(flag, title, desc, url, thumbUrl, mApplication, mIWXAPI);
    }


    public void getNewsList(boolean pullToRefresh, String styId) {
        // A refresh restarts paging at 1. Otherwise the saved cursor is reused, so a load-more
        // carries on from where the last full page ended.
        if (pullToRefresh) {
            mStart = 1;
        }
        mModel.getStyList(20, mStart, styId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean nineBest) {
                        // The view may already be detached when the response arrives, and then
                        // nothing is delivered.
                        if (mRootView == null) {
                            return;
                        }
                        // A page with fewer than 20 entries, including an empty one, passes true
                        // and leaves mStart unchanged. A full page passes false and moves the
                        // cursor on, so after a refresh it goes 1, 21, 41.
                        if (nineBest.getSyBaseList().isEmpty() || nineBest.getSyBaseList().size() < 20) {
                            mRootView.listSuccess(pullToRefresh,nineBest, true);
                        } else {
                            mRootView.listSuccess(pullToRefresh,nineBest, false);
                            mStart = mStart + 20;
                        }

                    }
                    @Override
                    public void onFailure(ResponseException restApiException) {
                        // The refresh flag is sent back with the error so the view can tell a
                        // failed refresh from a failed load-more.
                        mRootView.listFail(restApiException.message(),pullToRefresh);
                    }
                });
    }

    /**
     * 生成二维码
     */
    public void generateQrCode(String content) {
        // The QR image is built inside map, so encoding starts only when the chain is subscribed,
        // not when this method is called. Only a bitmap that encodes successfully reaches the
        // view.
        Observable.just(content)
                .map(s -> ZXingUtils.createQRImage(s))
                .compose(DefaultTransformer.io_main())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap));
    }

    public void createShareImg(View view) {
        // Loading is shown before the capture begins. The view's success or failure callback then
        // receives the outcome.
        mRootView.showLoading();
        Observable.create(subscriber -> {
            // An empty path is turned into an error, so the view gets onBuildWxImgFail rather than
            // a success with no file.
            if (TextUtils.isEmpty(getViewBitmap(view))) {
                subscriber.onError(new Throwable());
            } else {
                subscriber.onNext(getViewBitmap(view));
            }
        })
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(s -> mRootView.onBuildWxImgSuccess((String) s), throwable -> mRootView.onBuildWxImgFail());

    }

    /**
     * Draws the view at its current width and height into a bitmap and saves it through FileUtil.
     * The file name starts with the current time in milliseconds, and the method returns whatever
     * string FileUtil gives back. ARGB_4444 uses two bytes per pixel, so a 1080 by 1920 view takes
     * about 4 MB. A view that has not been laid out has zero size, and createBitmap throws in that
     * case.
     */
    public static String getViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        v.draw(new Canvas(bitmap));
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "srxing.png");
    }

    /**
     * 记录用户收听日志
     */
    public void insertUserPlayLog(String listen) {
        // The result and any failure are both ignored, so the view is never told how the log call
        // went.
        mModel.insertUserPlayLog(listen)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException restApiException) {
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                    }
                });
    }
}
