/*
 * Dagger module at activity scope that returns the SRRunContract.View handed to its constructor
 * and exposes SRRunModel as SRRunContract.Model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;
import com.alnolio.pitaya.sr.mvp.model.SRRunModel;

import dagger.Provides;

@dagger.Module
public class SRRunModule {
    /**
     * Fixed at construction; provideSRRunView returns this same reference.
     */
    private SRRunContract.View view;

    public SRRunModule(SRRunContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SRRunContract.View provideSRRunView() {
        return view;
    }

    @ActivityScope
    @Provides
    SRRunContract.Model provideSRRunModel(SRRunModel model) {
        return model;
    }
}
