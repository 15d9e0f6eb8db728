/*
 * Dagger module that keeps the fragment's view from its constructor and exposes it to the graph,
 * and binds the model interface to NiushangMessageModel, which Dagger must be able to build as a
 * parameter; both bindings carry fragment scope.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.model.NiushangMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NiushangMessageModule {

    private NiushangMessageContract.View view;

    public NiushangMessageModule(NiushangMessageContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NiushangMessageContract.View provideNiushangMessageView() {
        return view;
    }

    @FragmentScope
    @Provides
    NiushangMessageContract.Model provideNiushangMessageModel(NiushangMessageModel niushangMessageModel) {
        return niushangMessageModel;
    }
}
