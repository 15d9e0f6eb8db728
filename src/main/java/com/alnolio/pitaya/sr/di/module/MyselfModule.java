/*
 * Dagger module at fragment scope that returns the view given to its constructor and exposes
 * MyselfModel under its contract interface.
 */
package com.alnolio.pitaya.sr.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;
import com.alnolio.pitaya.sr.mvp.model.MyselfModel;

import dagger.Provides;

@dagger.Module
public class MyselfModule {
    private MyselfContract.View view;

    public MyselfModule(MyselfContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyselfContract.View provideMyselfView() {
        return view;
    }

    @FragmentScope
    @Provides
    MyselfContract.Model provideMyselfModel(MyselfModel model) {
        return model;
    }
}
