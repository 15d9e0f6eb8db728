/*
 * Supplies RecordSingleCatalogContract.Model by drawing a RecordSingleCatalogModel from its
 * provider and passing it through RecordSingleCatalogModule's provide method. Nothing is cached
 * here, so every get() repeats both steps. The static proxy performs only the module call, on a
 * model that the caller supplies.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory implements Factory<RecordSingleCatalogContract.Model> {

    private final RecordSingleCatalogModule module;

    private final Provider<RecordSingleCatalogModel> modelProvider;

    public RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory(RecordSingleCatalogModule module, Provider<RecordSingleCatalogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordSingleCatalogContract.Model get() {
        // Order matters here: the provider runs first, then the module. checkNotNull turns a null
        // from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRecordSingleCatalogModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordSingleCatalogContract.Model> create(RecordSingleCatalogModule module, Provider<RecordSingleCatalogModel> modelProvider) {
        return new RecordSingleCatalogModule_ProvideRecordSingleCatalogModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RecordSingleCatalogModule#provideRecordSingleCatalogModel(RecordSingleCatalogModel)}.
     */
    public static RecordSingleCatalogContract.Model proxyProvideRecordSingleCatalogModel(RecordSingleCatalogModule instance, RecordSingleCatalogModel model) {
        return instance.provideRecordSingleCatalogModel(model);
    }
}
