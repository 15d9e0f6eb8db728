/*
 * Produces ConfirmOrderModel for Dagger by calling its constructor with the repository manager and
 * then setting the Gson and Application fields through the members injector's static setters. The
 * providers are kept as given and only read inside get(), so each requested model triggers fresh
 * lookups.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ConfirmOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConfirmOrderModel get() {
        ConfirmOrderModel instance = new ConfirmOrderModel(repositoryManagerProvider.get());
        // Field injection happens strictly after construction, so the constructor must not rely on
        // mGson or mApplication, which are both null while it runs.
        ConfirmOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConfirmOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<ConfirmOrderModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ConfirmOrderModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ConfirmOrderModel#ConfirmOrderModel}.
     */
    public static ConfirmOrderModel newConfirmOrderModel(IRepositoryManager repositoryManager) {
        // Skips field injection entirely, leaving both fields null on the returned model.
        return new ConfirmOrderModel(repositoryManager);
    }
}
