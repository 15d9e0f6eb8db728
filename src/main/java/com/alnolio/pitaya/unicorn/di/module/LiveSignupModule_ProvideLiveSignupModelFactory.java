/*
 * Produces the LiveSignupContract.Model binding. get takes a LiveSignupModel from the stored
 * provider, runs it through the module's provide method and null-checks the result before
 * returning it. The constructor and create only keep references, so nothing is resolved before
 * get.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;
import com.alnolio.pitaya.unicorn.mvp.model.LiveSignupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveSignupModule_ProvideLiveSignupModelFactory implements Factory<LiveSignupContract.Model> {
    private final LiveSignupModule module;
    private final Provider<LiveSignupModel> modelProvider;

    public LiveSignupModule_ProvideLiveSignupModelFactory(LiveSignupModule module, Provider<LiveSignupModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LiveSignupContract.Model get() {
        // The provider is queried on every call; a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideLiveSignupModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveSignupContract.Model> create(LiveSignupModule module, Provider<LiveSignupModel> modelProvider) {
        return new LiveSignupModule_ProvideLiveSignupModelFactory(module, modelProvider);
    }

    /**
     * Uses a caller-supplied model, with no provider and no null check.
     */
    public static LiveSignupContract.Model proxyProvideLiveSignupModel(LiveSignupModule instance, LiveSignupModel model) {
        return instance.provideLiveSignupModel(model);
    }
}
