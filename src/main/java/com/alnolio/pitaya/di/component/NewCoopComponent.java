/*
 * Declares an activity-scoped Dagger component that injects NewClassDetailActivity, combining
 * CoopModule and WexinModule over the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.NewClassDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {CoopModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface NewCoopComponent {
    void inject(NewClassDetailActivity activity);

}
