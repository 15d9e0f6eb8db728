/*
 * Requests a login verification code by text message. queryMessageCode sends the fixed request
 * type and the number to the model, and the reply or the failure message goes back to the view,
 * bound to its lifecycle.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MessageCodeBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.MessageParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 短信登录: asks the server to send a sign-in code to the typed mobile number. The messageId of
 * the answer goes back to the view, which sends it with the code when signing in.
 */
@FragmentScope
public class MessageLoginPresenter extends BasePresenter<MessageLoginContract.Model, MessageLoginContract.View> {
    /**
     * Filled by field injection after the constructor runs; mErrorHandler is given to the
     * subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessageLoginPresenter(MessageLoginContract.Model model, MessageLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取短信验证码
     *
     * @param mobile 手机号
     */
    public void queryMessageCode(String mobile) {
        // The type is always MessageParams.ONE_KEY_LOGIN, so this presenter can only request this
        // one kind of code. The number is forwarded without any check here.
        mModel.queryMessageCode(MessageParams.ONE_KEY_LOGIN, mobile)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MessageCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryMessageFail(e.message());
                    }

                    @Override
                    public void onNext(MessageCodeBean bean) {
                        // Nothing from the bean is stored here. If the view asks again, it
                        // receives a second bean and has to keep whichever one it will use.
                        mRootView.onQueryMessageSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
