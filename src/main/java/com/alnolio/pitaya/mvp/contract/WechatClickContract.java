/*
 * Declares the WeChat binding step: the model sends a code string and returns an Observable
 * BaseResponse, and the view learns of success or gets an error message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface WechatClickContract {
    interface Model extends IModel {
        Observable<BaseResponse> bindWechat(String code);
    }

    interface View extends IView {
        void onBindWechatSuccess();
        void onBindWechatFail(String errorMsg);
    }
}
