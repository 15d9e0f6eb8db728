/*
 * Dagger activity-scoped component that injects SRSplashActivity from SRSplashModule and the
 * bindings exposed by the AppComponent dependency.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SRSplashModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRSplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SRSplashModule.class, dependencies = AppComponent.class)
public interface SRSplashComponent {
    void inject(SRSplashActivity activity);
}
