/*
 * Binds the SpecialColumnDetail contract in an activity-scoped graph. It serves the View passed to
 * the constructor and maps the Model interface to SpecialColumnDetailModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel;

import dagger.Provides;

@dagger.Module
public class SpecialColumnDetailModule {
    private SpecialColumnDetailContract.View view;

    /**
     * 构建SpecialColumnDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialColumnDetailModule(SpecialColumnDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialColumnDetailContract.View provideSpecialColumnDetailView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged.
     */
    @ActivityScope
    @Provides
    SpecialColumnDetailContract.Model provideSpecialColumnDetailModel(SpecialColumnDetailModel model) {
        return model;
    }
}
