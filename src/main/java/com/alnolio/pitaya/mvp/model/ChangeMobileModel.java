/*
 * Sends a phone-number change request and inherits verification-code handling from
 * CommonVerifyCodeModel. The repository manager arrives through the constructor, while Gson and
 * Application are field-injected afterwards, so both are still null inside the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.common.verifycode.CommonVerifyCodeModel;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.api.params.ChangPhoneParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMobileModel extends CommonVerifyCodeModel implements ChangeMobileContract.Model {

    /**
     * Package-private rather than private because ChangeMobileModel_MembersInjector assigns these
     * fields directly from the same package.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All five arguments go unchanged, in signature order, into one ChangPhoneParams, which is
     * wrapped in a RequestBody and sent through IAccountService.changePhone.
     */
    @Override
    public Observable<Response> changePhone(String originalMobile, String mobile, String code, int type, String token) {
        RequestBody requestBody = new RequestBody(new ChangPhoneParams(originalMobile, mobile, code, type, token));
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .changePhone(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
