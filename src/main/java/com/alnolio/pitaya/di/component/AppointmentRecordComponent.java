/*
 * Declares the activity-scoped injection graph for AppointmentRecordActivity, joining the bindings
 * of AppointmentRecordModule with what AppComponent exposes. The builder must get the contract
 * view and the AppComponent dependency before build is called.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AppointmentRecordModule;
import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;
import com.alnolio.pitaya.mvp.ui.activity.AppointmentRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: AppointmentRecordComponent
 */
@ActivityScope
@Component(modules = AppointmentRecordModule.class, dependencies = AppComponent.class)
public interface AppointmentRecordComponent {
    void inject(AppointmentRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view into the graph, so any binding that asks for
         * AppointmentRecordContract.View receives this exact object.
         */
        @BindsInstance
        AppointmentRecordComponent.Builder view(AppointmentRecordContract.View view);

        AppointmentRecordComponent.Builder appComponent(AppComponent appComponent);

        AppointmentRecordComponent build();
    }

}
