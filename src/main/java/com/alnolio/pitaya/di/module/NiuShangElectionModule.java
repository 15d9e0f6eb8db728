/*
 * Dagger module for the NiuShangElection screen. It keeps the view passed to its constructor and
 * returns it as the View binding, and it binds the Model interface to the NiuShangElectionModel
 * instance the graph supplies.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;
import com.alnolio.pitaya.mvp.model.NiuShangElectionModel;

import dagger.Provides;

@dagger.Module
public class NiuShangElectionModule {
    /**
     * Set once in the constructor and returned unchanged by every call to
     * provideNiuShangElectionView.
     */
    private NiuShangElectionContract.View view;

    /**
     * 构建NiuShangElectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NiuShangElectionModule(NiuShangElectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NiuShangElectionContract.View provideNiuShangElectionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NiuShangElectionContract.Model provideNiuShangElectionModel(NiuShangElectionModel model) {
        // Only changes the binding type: the concrete model comes in from the graph and goes out
        // as the contract interface.
        return model;
    }
}
