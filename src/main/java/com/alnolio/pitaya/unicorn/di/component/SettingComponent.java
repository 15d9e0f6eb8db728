/*
 * Activity-scoped injector for UnicornSettingActivity that joins SettingModule with WexinModule,
 * so the settings screen gets bindings from both on top of those from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.SettingModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SettingModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(UnicornSettingActivity activity);
}
