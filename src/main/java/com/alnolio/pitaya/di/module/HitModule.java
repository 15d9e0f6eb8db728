/*
 * Dagger module for an activity scope that returns the HitContract.View passed to its constructor
 * and exposes HitModel as HitContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.HitContract;
import com.alnolio.pitaya.mvp.model.HitModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HitModule {
    /**
     * Assigned once in the constructor and returned as is by provideHitView.
     */
    private HitContract.View view;

    /**
     * 构建HitModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HitModule(HitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HitContract.View provideHitView() {
        return this.view;
    }


    /**
     * The graph must be able to supply a HitModel for this binding to resolve.
     */
    @ActivityScope
    @Provides
    HitContract.Model provideHitModel(HitModel model) {
        return model;
    }
}
