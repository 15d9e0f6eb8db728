/*
 * Dagger component that serves two fragments. ClassScheduleFragment and ZxbFragment both draw on
 * ClassScheduleModule, WexinModule and AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.ClassScheduleFragment;
import com.alnolio.pitaya.mvp.ui.fragment.ZxbFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {ClassScheduleModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ClassScheduleComponent {

    /** Fragment注入 */
    void inject(ClassScheduleFragment fragment);

    // ZxbFragment reuses this component, so any field it injects must be bindable from the same
    // modules as ClassScheduleFragment.
    void inject(ZxbFragment fragment);
}
