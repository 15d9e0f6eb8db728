/*
 * Dagger component for system settings, merging SettingModule and WexinModule with AppComponent
 * into one graph for SettingActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;

import dagger.Component;

/**
 * <b>类描述:</b>系统设置 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SettingModule.class, WexinModule.class})
public interface SettingComponent {
    // Sets the activity's @Inject fields from both modules.
    void inject(SettingActivity activity);
}
