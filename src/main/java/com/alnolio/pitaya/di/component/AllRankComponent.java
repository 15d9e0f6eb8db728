/*
 * Activity-scoped Dagger component that injects AllRankActivity from AllRankModule and the
 * bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AllRankModule;
import com.alnolio.pitaya.mvp.ui.activity.AllRankActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AllRankModule.class, dependencies = AppComponent.class)
public interface AllRankComponent {

    /** Activity注入 */
    void inject(AllRankActivity activity);
}
