/*
 * Model contract for the verify-code flow: fetch a key, and request a login verify code for a
 * mobile number together with a sign.
 */
package com.alnolio.pitaya.common.verifycode;

import com.jess.arms.mvp.IModel;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public interface IVerifyCodeModel extends IModel {

    Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String mobile, String sign);

    Observable<KeyBean> getKey();
}
