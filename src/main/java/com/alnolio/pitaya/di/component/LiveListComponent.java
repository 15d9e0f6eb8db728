/*
 * Declares an activity-scoped Dagger component that injects LiveListFragment from LiveListModule
 * and the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LiveListModule;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = LiveListModule.class, dependencies = AppComponent.class)
public interface LiveListComponent {
    void inject(LiveListFragment fragment);
}
