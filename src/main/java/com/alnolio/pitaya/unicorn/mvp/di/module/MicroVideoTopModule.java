/*
 * Dagger module that holds the view passed to its constructor and exposes it, along with a
 * MicroVideoTopModel used as the contract's Model, as fragment-scoped bindings cached once per
 * component.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroVideoTopModel;

import dagger.Provides;

@dagger.Module
public class MicroVideoTopModule {
    private MicroVideoTopContract.View view;

    public MicroVideoTopModule(MicroVideoTopContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MicroVideoTopContract.View provideMicroVideoTopView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    MicroVideoTopContract.Model provideMicroVideoTopModel(MicroVideoTopModel model){
        return model;
    }
}
