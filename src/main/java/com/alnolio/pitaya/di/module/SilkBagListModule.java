/*
 * Binds the SilkBagList contract for a fragment-scoped graph. The View comes through the
 * constructor, and the Model resolves to SilkBagListModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.SilkBagListContract;
import com.alnolio.pitaya.mvp.model.SilkBagListModel;

import dagger.Provides;

@dagger.Module
public class SilkBagListModule {
    private SilkBagListContract.View view;

    public SilkBagListModule(SilkBagListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SilkBagListContract.View provideSilkBagListView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, so the Model interface maps to the injected
     * SilkBagListModel.
     */
    @FragmentScope
    @Provides
    SilkBagListContract.Model provideSilkBagListModel(SilkBagListModel model) {
        return model;
    }
}
