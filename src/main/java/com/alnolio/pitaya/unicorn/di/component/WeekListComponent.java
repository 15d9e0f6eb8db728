/*
 * Dagger component serving both RecommendListActivity and WeekListActivity from one WeekListModule
 * and AppComponent, with activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecommendListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WeekListActivity;

import dagger.Component;

/**
 * The two activities share one module's bindings, so anything it provides must suit both targets.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WeekListModule.class)
public interface WeekListComponent {
    void inject(RecommendListActivity activity);

    void inject(WeekListActivity activity);
}
