/*
 * An injectable presenter whose constructor and lifecycle callbacks do nothing, so it holds no
 * state.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

public class WxpayPresenter implements IPresenter {
    @Inject
    public WxpayPresenter(){

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
