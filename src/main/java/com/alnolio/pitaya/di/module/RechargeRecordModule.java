/*
 * Dagger module for the recharge-record screen. It supplies the View it was given and a
 * RechargeRecordModel as the contract's Model, both in activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel;

import dagger.Provides;

@dagger.Module
public class RechargeRecordModule {
    /**
     * Held for the module's life and returned unchanged on each View request. Nothing checks it
     * for null.
     */
    private RechargeRecordContract.View view;

    /**
     * 构建RechargeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RechargeRecordModule(RechargeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeRecordContract.View provideRechargeRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RechargeRecordContract.Model provideRechargeRecordModel(RechargeRecordModel model) {
        return model;
    }

}
