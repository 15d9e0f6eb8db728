/*
 * Exposes the RecordSingleCatalogContract.View held by a RecordSingleCatalogModule through
 * Dagger's Factory interface. create() just wraps the module, and get() reads the view from it
 * each time.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory implements Factory<RecordSingleCatalogContract.View> {

    private final RecordSingleCatalogModule module;

    public RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory(RecordSingleCatalogModule module) {
        this.module = module;
    }

    @Override
    public RecordSingleCatalogContract.View get() {
        // Throws a NullPointerException with this message when the module holds a null view, so
        // get() never yields null.
        return Preconditions.checkNotNull(module.provideRecordSingleCatalogView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordSingleCatalogContract.View> create(RecordSingleCatalogModule module) {
        return new RecordSingleCatalogModule_ProvideRecordSingleCatalogViewFactory(module);
    }

    /**
     * Proxies {@link RecordSingleCatalogModule#provideRecordSingleCatalogView()}.
     */
    public static RecordSingleCatalogContract.View proxyProvideRecordSingleCatalogView(RecordSingleCatalogModule instance) {
        return instance.provideRecordSingleCatalogView();
    }
}
