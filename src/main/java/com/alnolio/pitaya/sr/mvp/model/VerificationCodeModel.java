/*
 * Checks an SMS verification code against the server and returns the result as an Observable of
 * VerificationCodeResponse. The model extends CommonVerifyCodeModel instead of BaseModel, passes
 * the repository manager up to it, and reads the inherited mRepositoryManager to get SRService.
 * Gson and Application are field-injected after construction and cleared in onDestroy after the
 * parent's own cleanup has run.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.common.verifycode.CommonVerifyCodeModel;
import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.SmsParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.VerificationCodeResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VerificationCodeModel extends CommonVerifyCodeModel
        implements VerificationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerificationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VerificationCodeResponse> verifySMSCode(String phoneNumber, String code) {
        // The phone number and code go into SmsParams in that order and are wrapped in the
        // RequestBody envelope that verifySMSCode expects.
        RequestBody<SmsParams> request = new RequestBody<>(new SmsParams(phoneNumber, code));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .verifySMSCode(request).compose(DefaultTransformer.<VerificationCodeResponse>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
