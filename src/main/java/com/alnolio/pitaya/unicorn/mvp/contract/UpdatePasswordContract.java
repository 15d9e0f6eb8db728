/*
 * Declares a password change that sends the new password together with a verification code and is
 * returned as an Observable of BaseResponse, with view callbacks for its outcome.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface UpdatePasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onUpdatePsdSuccess(BaseResponse response);

        void onUpdatePsdFail(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> updatePassword(String password, String verifyCode);
    }
}
