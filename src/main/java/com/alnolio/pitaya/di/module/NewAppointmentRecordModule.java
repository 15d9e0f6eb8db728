/*
 * Dagger module that keeps the appointment-record view passed to its constructor and provides it.
 * It also provides the NewAppointmentRecordModel implementation exposed as
 * NewAppointmentRecordContract.Model, with both bindings under ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.NewAppointmentRecordModel;

import dagger.Provides;

@dagger.Module
public class NewAppointmentRecordModule {

    private NewAppointmentRecordContract.View view;

    /**
     * 构建NewAppointmentRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewAppointmentRecordModule(NewAppointmentRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAppointmentRecordContract.View provideNewAppointmentRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    NewAppointmentRecordContract.Model provideNewAppointmentRecordModel(NewAppointmentRecordModel model) {
        // Binds the concrete model to the contract interface by returning the received instance
        // unchanged.
        return model;
    }
}
