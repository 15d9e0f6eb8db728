/*
 * Dagger activity-scoped component that injects SRRunActivity from SRRunModule and WexinModule,
 * plus whatever bindings the AppComponent dependency exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.SRRunModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRRunActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SRRunModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SRRunComponent {
    void inject(SRRunActivity activity);
}
