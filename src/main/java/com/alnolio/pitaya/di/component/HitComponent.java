/*
 * Declares an activity-scoped Dagger component that injects HitFragment, combining HitModule with
 * WexinModule on top of the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.HitModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.HitFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {HitModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface HitComponent {
    void inject(HitFragment fragment);
}
