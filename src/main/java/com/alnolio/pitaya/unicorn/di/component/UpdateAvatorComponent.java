/*
 * Activity-scoped injector for UpdateAvatorActivity, taking its bindings from UpdateAvatorModule
 * and its application-wide ones from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdateAvatorActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateAvatorModule.class, dependencies = AppComponent.class)
public interface UpdateAvatorComponent {
    void inject(UpdateAvatorActivity updateAvatorActivity);
}
