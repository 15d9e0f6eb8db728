/*
 * Dagger module at activity scope that returns the SRSplashContract.View passed to its constructor
 * and exposes SRSplashModel as SRSplashContract.Model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;
import com.alnolio.pitaya.sr.mvp.model.SRSplashModel;

import dagger.Provides;

@dagger.Module
public class SRSplashModule {
    private SRSplashContract.View view;

    public SRSplashModule(SRSplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SRSplashContract.View provideSRSplashView() {
        return view;
    }

    @ActivityScope
    @Provides
    SRSplashContract.Model provideSRSplashModel(SRSplashModel model) {
        // Returns the injected SRSplashModel unchanged under the contract type.
        return model;
    }
}
