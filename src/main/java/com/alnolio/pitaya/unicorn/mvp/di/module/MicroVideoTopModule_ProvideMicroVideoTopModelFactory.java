/*
 * Provides MicroVideoTopContract.Model: each get() fetches a MicroVideoTopModel from modelProvider
 * and runs it through the module's provider method, create() builds the factory, and the static
 * proxy calls that method directly with a ready model.
 */
package com.alnolio.pitaya.unicorn.mvp.di.module;

import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroVideoTopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroVideoTopModule_ProvideMicroVideoTopModelFactory implements Factory<MicroVideoTopContract.Model> {
    private final MicroVideoTopModule module;
    private final Provider<MicroVideoTopModel> modelProvider;

    public MicroVideoTopModule_ProvideMicroVideoTopModelFactory(MicroVideoTopModule module, Provider<MicroVideoTopModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public MicroVideoTopContract.Model get() {
        // A null from the module method raises NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideMicroVideoTopModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MicroVideoTopContract.Model> create(MicroVideoTopModule module, Provider<MicroVideoTopModel> modelProvider) {
        return new MicroVideoTopModule_ProvideMicroVideoTopModelFactory(module, modelProvider);
    }

    public static MicroVideoTopContract.Model proxyProvideMicroVideoTopModel(MicroVideoTopModule instance, MicroVideoTopModel model) {
        // This path skips the null check that get() applies.
        return instance.provideMicroVideoTopModel(model);
    }
}
