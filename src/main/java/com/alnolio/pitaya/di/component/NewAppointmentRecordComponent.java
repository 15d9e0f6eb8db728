/*
 * Declares an activity-scoped Dagger component that injects NewAppointmentRecordActivity from
 * NewAppointmentRecordModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NewAppointmentRecordModule;
import com.alnolio.pitaya.mvp.ui.activity.NewAppointmentRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAppointmentRecordModule.class, dependencies = AppComponent.class)
public interface NewAppointmentRecordComponent {
    void inject(NewAppointmentRecordActivity activity);
}
