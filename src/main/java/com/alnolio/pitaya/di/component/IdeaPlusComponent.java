/*
 * Declares an activity-scoped Dagger component that injects IdeaPlusFragment from IdeaPlusModule
 * and the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.IdeaPlusModule;
import com.alnolio.pitaya.mvp.ui.fragment.IdeaPlusFragment;

import dagger.Component;

@ActivityScope
@Component(modules = IdeaPlusModule.class, dependencies = AppComponent.class)
public interface IdeaPlusComponent {
    void inject(IdeaPlusFragment fragment);
}
