/*
 * Activity-scoped model behind the logout-user screen that turns each request into one Retrofit
 * call on IAccountService. Each method wraps its arguments in a RequestBody where needed and calls
 * the service obtained from the inherited repository manager. It then composes the result with
 * DefaultTransformer.io_main() and returns the Observable to the caller.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.model.api.params.LogoutUserParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeQueryParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LogoutUserModel extends BaseModel implements LogoutUserContract.Model {
    /**
     * Set by field injection after the constructor runs, so these are still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LogoutUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy, so any later call that reads these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<String> logoutUser(String deviceToken, String userId, String verifyCode) {
        // LogoutUserParams receives the device token, user id and verification code in that order.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .logoutUser(new RequestBody(new LogoutUserParams(deviceToken, userId,verifyCode)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<KeyBean> getKey() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getKey()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String phone, String captchaVerificationParam) {
        // The phone goes into VerifyCodeQueryParams, while the captcha verification value is
        // passed to RequestBody as a separate second argument rather than inside the params.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getLoginVerifyCodeWithSign(new RequestBody(new VerifyCodeQueryParams(phone),captchaVerificationParam))
                .compose(DefaultTransformer.io_main());
    }
}
