/*
 * Sends a password-reset request to the account service and returns the server's Response as an
 * Observable. resetPassword builds a ResetParams inside a RequestBody, gets IAccountService from
 * the repository manager, and applies the shared io_main transformer before returning. The
 * injected Gson and Application fields are set after construction and nulled in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.data.utils.DigestUtils;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.ResetParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Response> resetPassword(String phone, String code, String pwd) {
        // ResetParams takes phone, then the digest of pwd, then code, which is not the order of
        // this method's parameters. The request carries the value DigestUtils.twiceMd5String
        // returns rather than pwd itself.
        RequestBody<ResetParams> request = new RequestBody<>(
                new ResetParams(phone, DigestUtils.twiceMd5String(pwd), code));

        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .resetPassword(request).compose(DefaultTransformer.<Response>io_main());
    }
}
