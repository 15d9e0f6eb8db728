/*
 * Tells the injection graph to meet requests for AppointmentRecordContract.Model with
 * AppointmentRecordModel, which is built through its @Inject constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.AppointmentRecordModel;

import dagger.Binds;

/**
 * @Description: AppointmentRecordModule
 */
@dagger.Module
public abstract class AppointmentRecordModule {

    @Binds
    abstract AppointmentRecordContract.Model bindAppointmentRecordModel(AppointmentRecordModel model);
}
