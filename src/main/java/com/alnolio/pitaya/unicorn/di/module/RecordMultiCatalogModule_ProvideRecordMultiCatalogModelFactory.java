/*
 * Produces RecordMultiCatalogContract.Model for the injector in two steps: it obtains a
 * RecordMultiCatalogModel from the supplied provider, then passes it through the module's provide
 * method. This factory caches no result, so every get() asks the provider again. The static proxy
 * runs only the module method, on a model that the caller already holds.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordMultiCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordMultiCatalogModule_ProvideRecordMultiCatalogModelFactory implements Factory<RecordMultiCatalogContract.Model> {

    private final RecordMultiCatalogModule module;

    private final Provider<RecordMultiCatalogModel> modelProvider;

    public RecordMultiCatalogModule_ProvideRecordMultiCatalogModelFactory(RecordMultiCatalogModule module, Provider<RecordMultiCatalogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordMultiCatalogContract.Model get() {
        // The provider is queried before the module method runs. If the module returns null,
        // checkNotNull throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideRecordMultiCatalogModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordMultiCatalogContract.Model> create(RecordMultiCatalogModule module, Provider<RecordMultiCatalogModel> modelProvider) {
        return new RecordMultiCatalogModule_ProvideRecordMultiCatalogModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link RecordMultiCatalogModule#provideRecordMultiCatalogModel(RecordMultiCatalogModel)}.
     */
    public static RecordMultiCatalogContract.Model proxyProvideRecordMultiCatalogModel(RecordMultiCatalogModule instance, RecordMultiCatalogModel model) {
        return instance.provideRecordMultiCatalogModel(model);
    }
}
