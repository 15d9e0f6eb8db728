/*
 * Pairs an MVP View with a Model whose one request returns a list of SignInCodeListBean. The list
 * is passed whole to onLoadSucc, and failures are reported as a message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.SignInCodeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface SignInCodeContract {
    interface View extends IView {

        void onLoadSucc(List<SignInCodeListBean> qrCodeListBeans);

        void onLoadFail(String msg);

    }

    interface Model extends IModel {

        Observable<List<SignInCodeListBean>> getQrCodeList();
    }
}
