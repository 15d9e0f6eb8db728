/*
 * Dagger factory for AllOrderModel that builds the model in two steps. The constructor receives
 * only the repository manager, then the static helpers of AllOrderModel_MembersInjector assign the
 * Gson and Application fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllOrderModel_Factory implements Factory<AllOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AllOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AllOrderModel get() {
        // Construction comes first, so the injected fields are still null inside the constructor
        // and are filled only by the next two lines.
        AllOrderModel instance = new AllOrderModel(repositoryManagerProvider.get());
        AllOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AllOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<AllOrderModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new AllOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs a model without field injection, so the returned instance keeps null Gson and
     * Application fields unless something else injects them.
     */
    public static AllOrderModel newAllOrderModel(IRepositoryManager repositoryManager) {
        return new AllOrderModel(repositoryManager);
    }
}
