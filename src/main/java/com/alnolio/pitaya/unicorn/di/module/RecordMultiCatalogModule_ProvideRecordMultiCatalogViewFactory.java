/*
 * Hands out the RecordMultiCatalogContract.View stored in a RecordMultiCatalogModule through
 * Dagger's Factory interface. create() only wraps the module; the lookup happens in get(), which
 * reads the module's view each time.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordMultiCatalogModule_ProvideRecordMultiCatalogViewFactory implements Factory<RecordMultiCatalogContract.View> {

    private final RecordMultiCatalogModule module;

    public RecordMultiCatalogModule_ProvideRecordMultiCatalogViewFactory(RecordMultiCatalogModule module) {
        this.module = module;
    }

    @Override
    public RecordMultiCatalogContract.View get() {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // with this message instead of returning null.
        return Preconditions.checkNotNull(module.provideRecordMultiCatalogView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordMultiCatalogContract.View> create(RecordMultiCatalogModule module) {
        return new RecordMultiCatalogModule_ProvideRecordMultiCatalogViewFactory(module);
    }

    /**
     * Proxies {@link RecordMultiCatalogModule#provideRecordMultiCatalogView()}.
     */
    public static RecordMultiCatalogContract.View proxyProvideRecordMultiCatalogView(RecordMultiCatalogModule instance) {
        return instance.provideRecordMultiCatalogView();
    }
}
