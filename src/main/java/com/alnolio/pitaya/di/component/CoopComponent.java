/*
 * Activity-scoped Dagger component that injects ClassDetailActivity from CoopModule and
 * WexinModule plus AppComponent. The component and activity names differ, so search by the inject
 * target.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.ClassDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {CoopModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface CoopComponent {

    /** Activity注入 */
    void inject(ClassDetailActivity activity);
}
