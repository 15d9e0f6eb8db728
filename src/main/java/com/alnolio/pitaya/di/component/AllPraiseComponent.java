/*
 * Activity-scoped Dagger component that injects AllPraiseActivity from AllPraiseModule plus
 * whatever AppComponent exposes to its dependents.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AllPraiseModule;
import com.alnolio.pitaya.mvp.ui.activity.AllPraiseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AllPraiseModule.class, dependencies = AppComponent.class)
public interface AllPraiseComponent {

    /** Activity注入 */
    void inject(AllPraiseActivity activity);
}
