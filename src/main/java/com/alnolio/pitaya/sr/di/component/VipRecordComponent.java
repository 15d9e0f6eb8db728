/*
 * Dagger activity-scoped component that injects VipRecordActivity from VipRecordModule and
 * WexinModule, plus whatever bindings the AppComponent dependency exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.VipRecordModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.VipRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {VipRecordModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface VipRecordComponent {
    void inject(VipRecordActivity activity);
}
