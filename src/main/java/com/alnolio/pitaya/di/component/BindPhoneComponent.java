/*
 * Activity-scoped Dagger component that injects BindPhoneActivity. It combines BindPhoneModule and
 * SettingModule, so both modules' bindings are available, along with AppComponent's.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.BindPhoneModule;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {BindPhoneModule.class, SettingModule.class}, dependencies = AppComponent.class)
public interface BindPhoneComponent {

    /** Activity注入 */
    void inject(BindPhoneActivity activity);
}
