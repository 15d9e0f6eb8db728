/*
 * Activity-scoped Dagger component that joins SetPasswordModule with AppComponent's bindings to
 * supply the set-password screen.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SetPasswordModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.SetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetPasswordModule.class, dependencies = AppComponent.class)
public interface SetPasswordComponent {
    void inject(SetPasswordActivity activity);
}
