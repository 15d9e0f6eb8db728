/*
 * Dagger component for the schedule screen, joining ScheduleModule with AppComponent and filling
 * ScheduleActivity's injected fields.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ScheduleModule;
import com.alnolio.pitaya.mvp.ui.activity.ScheduleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScheduleModule.class)
public interface ScheduleComponent {

    void inject(ScheduleActivity activity);

}
