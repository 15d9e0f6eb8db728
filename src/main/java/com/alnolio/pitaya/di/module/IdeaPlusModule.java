/*
 * Dagger module for an activity scope that returns the IdeaPlusContract.View passed to its
 * constructor and exposes IdeaPlusModel as IdeaPlusContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IdeaPlusModule {
    /**
     * Assigned once at construction; provideIdeaPlusView returns this reference.
     */
    private IdeaPlusContract.View view;

    /**
     * 构建IdeaPlusModule时，将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IdeaPlusModule(IdeaPlusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdeaPlusContract.View provideIdeaPlusView() {
        return this.view;
    }


    /**
     * Hands back the injected IdeaPlusModel typed as the contract, so the graph must supply
     * IdeaPlusModel.
     */
    @ActivityScope
    @Provides
    IdeaPlusContract.Model provideIdeaPlusModel(IdeaPlusModel model) {
        return model;
    }
}
