/*
 * Dagger component for the recharge record screen, supplying RechargeRecordModule bindings and
 * AppComponent objects to the activity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.RechargeRecordModule;
import com.alnolio.pitaya.mvp.ui.activity.RechargeRecordActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 充值记录 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeRecordModule.class)
public interface RechargeRecordComponent {

    void inject(RechargeRecordActivity activity);

}
