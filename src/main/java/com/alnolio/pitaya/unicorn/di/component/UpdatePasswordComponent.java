/*
 * Activity-scoped injector for UpdatePasswordActivity, built from UpdatePasswordModule on top of
 * AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdatePasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UpdatePasswordModule.class, dependencies = AppComponent.class)
public interface UpdatePasswordComponent {
    void inject(UpdatePasswordActivity updatePasswordActivity);
}
