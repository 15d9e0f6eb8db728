/*
 * Declares a fragment-scoped Dagger component that injects NewClassScheduleFragment from
 * NewClassScheduleModule, with AppComponent supplied when built.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.NewClassScheduleModule;
import com.alnolio.pitaya.mvp.ui.fragment.NewClassScheduleFragment;

import dagger.Component;

@FragmentScope
@Component(modules = NewClassScheduleModule.class, dependencies = AppComponent.class)
public interface NewClassScheduleComponent {
    void inject(NewClassScheduleFragment fragment);
}
