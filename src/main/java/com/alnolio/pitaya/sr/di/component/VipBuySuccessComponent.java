/*
 * Dagger activity-scoped component that injects VipBuySuccessActivity from VipBuySuccessModule and
 * WexinModule, plus whatever bindings the AppComponent dependency exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.VipBuySuccessModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.VipBuySuccessActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {VipBuySuccessModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface VipBuySuccessComponent {
    void inject(VipBuySuccessActivity activity);
}
