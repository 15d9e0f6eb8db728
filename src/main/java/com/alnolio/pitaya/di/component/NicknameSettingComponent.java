/*
 * Declares an activity-scoped Dagger component that injects NicknameSettingActivity from
 * NicknameSettingModule, with AppComponent given as a dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NicknameSettingModule;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NicknameSettingModule.class, dependencies = AppComponent.class)
public interface NicknameSettingComponent {
    void inject(NicknameSettingActivity activity);
}
