/*
 * Dagger module at fragment scope that returns the SROperationContract.View passed to its
 * constructor and exposes SROperationModel as SROperationContract.Model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;
import com.alnolio.pitaya.sr.mvp.model.SROperationModel;

import dagger.Provides;

@dagger.Module
public class SROperationModule {
    /**
     * Held for the module's lifetime and returned as-is by provideSROperationView.
     */
    private SROperationContract.View view;

    public SROperationModule(SROperationContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SROperationContract.View provideSROperationView() {
        return view;
    }

    @FragmentScope
    @Provides
    SROperationContract.Model provideSROperationModel(SROperationModel model) {
        return model;
    }
}
