/*
 * Activity-scoped Dagger component that fills ExcitingActivity's injected fields from
 * ExcitingModule together with the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.ExcitingModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.ExcitingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExcitingModule.class, dependencies = AppComponent.class)
public interface ExcitingComponent {
    void inject(ExcitingActivity activity);
}
