/*
 * Supplies the reserve-details screen's view and model to Dagger, both under activity scope. The
 * view is the one passed to the constructor. The model is the Dagger-built ReserveDetailsModel,
 * returned under its contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;
import com.alnolio.pitaya.mvp.model.ReserveDetailsModel;

import dagger.Provides;

@dagger.Module
public class ReserveDetailsModule {
    private ReserveDetailsContract.View view;

    public ReserveDetailsModule(ReserveDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReserveDetailsContract.View provideSignInCodeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ReserveDetailsContract.Model provideSignInCodeModel(ReserveDetailsModel model) {
        return model;
    }
}
