/*
 * Links a model call that returns the join-company response as an Observable with the two view
 * callbacks a presenter reports the outcome to: success, or failure with a message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface ComfirmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onJoinSuccess();

        void onJoinFail(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //申请加入企业
        Observable<BaseResponse> joinCompany(String code);
    }
}
