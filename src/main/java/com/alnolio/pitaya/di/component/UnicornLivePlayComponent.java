/*
 * Fragment-scoped Dagger component that injects UnicornLivePlayFragment from UnicornLivePlayModule
 * and from the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.UnicornLivePlayModule;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;

import dagger.Component;

/**
 * Uses FragmentScope, so scoped provides in its module must carry the same scope.
 */
@FragmentScope
@Component(modules = UnicornLivePlayModule.class, dependencies = AppComponent.class)
public interface UnicornLivePlayComponent {
    void inject(UnicornLivePlayFragment fragment);
}
