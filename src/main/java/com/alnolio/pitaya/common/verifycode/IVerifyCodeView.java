/*
 * View callback that receives the VerifyCodeBean when a verify-code query succeeds.
 */
package com.alnolio.pitaya.common.verifycode;

import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

public interface IVerifyCodeView extends IView {

    void onQueryVerifyCodeSucc(VerifyCodeBean bean);
}
