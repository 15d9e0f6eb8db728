/*
 * Supplies the retrain-history screen's view and model to Dagger, both under activity scope. The
 * view comes from the constructor. The model is the Dagger-built RetrainHistoryModel, narrowed to
 * its contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel;

import dagger.Provides;

@dagger.Module
public class RetrainHistoryModule {
    private RetrainHistoryContract.View view;

    public RetrainHistoryModule(RetrainHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RetrainHistoryContract.View provideRetrainHistoryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RetrainHistoryContract.Model provideRetrainHistoryModel(RetrainHistoryModel model) {
        return model;
    }
}
