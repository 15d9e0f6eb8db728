/*
 * Supplies the schedule screen's view and model to Dagger, both under activity scope. The view
 * comes from the constructor. The model is the Dagger-built ScheduleModel exposed through its
 * contract.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;
import com.alnolio.pitaya.mvp.model.ScheduleModel;

import dagger.Provides;

@dagger.Module
public class ScheduleModule {
    private ScheduleContract.View view;

    public ScheduleModule(ScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScheduleContract.View provideScheduleView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ScheduleContract.Model provideScheduleModel(ScheduleModel model) {
        return model;
    }
}
