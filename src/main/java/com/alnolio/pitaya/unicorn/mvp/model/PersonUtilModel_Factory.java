/*
 * Supplies PersonUtilModel to Dagger. Each get() constructs a model with the repository manager
 * from its provider, then injects Gson and Application through PersonUtilModel_MembersInjector.
 * This order is required because field values can be assigned only after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonUtilModel_Factory implements Factory<PersonUtilModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonUtilModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersonUtilModel get() {
        // No instance is cached here, so two get() calls return two separate models.
        PersonUtilModel instance = new PersonUtilModel(repositoryManagerProvider.get());
        PersonUtilModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PersonUtilModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same three providers.
     */
    public static Factory<PersonUtilModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonUtilModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs without field injection; mGson and mApplication remain null on the result.
     */
    public static PersonUtilModel newPersonUtilModel(IRepositoryManager repositoryManager) {
        return new PersonUtilModel(repositoryManager);
    }
}
