/*
 * Dagger binding that answers every request for the appointment-detail contract's Model with the
 * injected AppointDetailModel instance, without a provide method body.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AppointDetailContract;
import com.alnolio.pitaya.mvp.model.AppointDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * description：约课详情
 */

@Module
public abstract class AppointDetailModule {
    @Binds
    abstract AppointDetailContract.Model bindAppointDetailModel(AppointDetailModel model);
}
