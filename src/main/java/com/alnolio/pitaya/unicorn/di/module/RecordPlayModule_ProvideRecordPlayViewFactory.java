/*
 * Gives out the RecordPlayContract.View kept by a RecordPlayModule through Dagger's Factory
 * interface, reading it from the module on every get() call.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordPlayModule_ProvideRecordPlayViewFactory implements Factory<RecordPlayContract.View> {

    private final RecordPlayModule module;

    public RecordPlayModule_ProvideRecordPlayViewFactory(RecordPlayModule module) {
        this.module = module;
    }

    @Override
    public RecordPlayContract.View get() {
        // A module constructed with a null view makes this line throw a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideRecordPlayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordPlayContract.View> create(RecordPlayModule module) {
        return new RecordPlayModule_ProvideRecordPlayViewFactory(module);
    }

    /**
     * Proxies {@link RecordPlayModule#provideRecordPlayView()}.
     */
    public static RecordPlayContract.View proxyProvideRecordPlayView(RecordPlayModule instance) {
        return instance.provideRecordPlayView();
    }
}
