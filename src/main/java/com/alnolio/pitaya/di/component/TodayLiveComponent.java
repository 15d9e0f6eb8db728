/*
 * Activity-scoped Dagger component that fills TodayLiveActivity's injected members from
 * TodayLiveModule and from what AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TodayLiveModule;
import com.alnolio.pitaya.mvp.ui.activity.TodayLiveActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TodayLiveModule.class, dependencies = AppComponent.class)
public interface TodayLiveComponent {
    /**
     * Each component instance keeps its own activity-scoped objects.
     */
    void inject(TodayLiveActivity activity);
}
