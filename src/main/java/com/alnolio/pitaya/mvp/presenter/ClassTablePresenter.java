/*
 * Drives the class timetable screen: it loads the current user's course table, registers a
 * pre-class reminder and shares text through the WeChat SDK. Both network calls take the user name
 * from CurUserInfoCache, are bound to the view's lifecycle and hide the loading indicator when
 * they end. personalCourse retries itself on failure, keeping retryCount across those calls, and
 * reports an error to the view only after the retries run out.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassTablePresenter extends BasePresenter<ClassTableContract.Model, ClassTableContract.View> {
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

    //重新获取数据的次数
    private int retryCount = 0;

    @Inject
    public ClassTablePresenter(ClassTableContract.Model model, ClassTableContract.View rootView) {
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

    /**
     * 功能描述 获取个人课程表，失败时最多重试 5 次
     */
    public void personalCourse() {
        mModel.personalCourse(CurUserInfoCache.username)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ClassTableBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClassTableBean list) {
                        mRootView.listSuccess(list);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        // Retry trace: the count starts at 0, and a failure seen at any count from
                        // 0 to 4 starts a new request, so up to six requests are made in total.
                        // The failure seen at count 5 goes to listFail and resets the count. A
                        // success leaves the count as it is.
                        if (retryCount >= 5) {
                            mRootView.listFail(t);
                            retryCount = 0;
                        } else {
                            personalCourse();
                            retryCount++;
                        }
                    }
                });
    }

    /**
     * 微信分享功能
     */
    public void wechatShare(int spinner, String text) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A spinner value of 0 sends the text to a chat session. Any other value posts it to the
        // timeline.
        req.scene = spinner == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }

    /**
     * 课前提醒
     */
    public void insertReminder() {
        mModel.insertReminder(CurUserInfoCache.username)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse list) {
                        // The response body is not inspected, so any delivered response counts as
                        // a reminder that was set.
                        mRootView.remindSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.showMessage(t.message());
                    }
                });
    }
}
