/*
 * Runs the requests of a phone-binding flow on IAccountService: fetching a key, asking for a login
 * verification code with a sign, checking a code, and completing the phone binding. Each method
 * builds its request from its arguments, gets the Retrofit service from the repository manager and
 * applies DefaultTransformer.io_main(). Only checkVerifyCode writes shared state, by caching the
 * returned VerifyCodeBean through LocalCacheManager.cacheUserInfo. The methods do not call each
 * other, so the caller chooses their order and passes the key and sign along.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.params.CompletePhoneParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeCheckParams;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeQueryParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public Observable<BindPhoneBean> completePhone(String phone, String code, String key) {
        // phone, code and key go into CompletePhoneParams in that order; this method does not
        // check them for null or empty values.
        RequestBody reqBody = new RequestBody(new CompletePhoneParams(phone, code, key));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .completePhone(reqBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<KeyBean> getKey() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getPersonKey()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String phone, String sign) {
        // The sign goes to the RequestBody as its own constructor argument, not into
        // VerifyCodeQueryParams. In checkVerifyCode, by contrast, the sign travels inside the
        // params.
        RequestBody reqBody = new RequestBody(new VerifyCodeQueryParams(phone), sign);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getPersonLoginVerifyCodeWithSign(reqBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> checkVerifyCode(String phone, String code, String key, int codeType, String sign) {
        // All five values, including codeType and sign, go into the params object, which is
        // wrapped in the RequestBody.
        RequestBody reqBody = new RequestBody(new VerifyCodeCheckParams(phone, code, key, codeType, sign));
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .checkVerifyCode(reqBody)
                .map(verifyCodeBean -> {
                    LocalCacheManager.cacheUserInfo(verifyCodeBean);
                    return verifyCodeBean;
                })
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Clears the Gson and Application references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
