/*
 * Binds the SpecialColumnCatalog contract for an activity-scoped graph. The View comes from the
 * constructor, and the Model resolves to SpecialColumnCatalogModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel;

import dagger.Provides;

@dagger.Module
public class SpecialColumnCatalogModule {
    private SpecialColumnCatalogContract.View view;

    /**
     * 构建SpecialColumnCatalogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialColumnCatalogModule(SpecialColumnCatalogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialColumnCatalogContract.View provideSpecialColumnCatalogView() {
        return this.view;
    }

    /**
     * An identity mapping from the concrete model to its contract interface.
     */
    @ActivityScope
    @Provides
    SpecialColumnCatalogContract.Model provideSpecialColumnCatalogModel(SpecialColumnCatalogModel model) {
        return model;
    }
}
