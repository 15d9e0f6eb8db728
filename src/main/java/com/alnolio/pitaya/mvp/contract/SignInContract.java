/*
 * Pairs an MVP View with a Model that returns a QRBean for an id. The View's only callback takes a
 * Bitmap, not the QRBean.
 */
package com.alnolio.pitaya.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.QRBean;

import io.reactivex.Observable;

public interface SignInContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void generateQRCodeSuccess(Bitmap bitmap);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<QRBean> personalQrcode(String id);
    }
}
