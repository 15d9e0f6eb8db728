/*
 * Builds the verify-code requests for the view layer. Each method gets the IAccountService
 * Retrofit service from the inherited repository manager and makes one call. It then applies
 * DefaultTransformer.io_main to the returned Observable, so callers only subscribe and receive a
 * KeyBean or a VerifyCodeBean.
 */
package com.alnolio.pitaya.common.verifycode;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeQueryParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public class CommonVerifyCodeModel extends BaseModel implements IVerifyCodeModel {

    public CommonVerifyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<KeyBean> getKey() {
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getKey()
                .compose(DefaultTransformer.<KeyBean>io_main());
    }

    @Override
    public Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String mobile, String sign) {
        // The mobile number goes into VerifyCodeQueryParams and travels with the caller-supplied
        // sign in a single RequestBody. The sign is passed through unchanged and is not computed
        // here.
        RequestBody requestBody = new RequestBody(new VerifyCodeQueryParams(mobile), sign);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getLoginVerifyCodeWithSign(requestBody)
                .compose(DefaultTransformer.<VerifyCodeBean>io_main());
    }

}
