/*
 * Dagger factory that builds ExchangeCodeModel by taking a repository manager, a Gson and an
 * Application from its three providers and passing them straight to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCodeModel_Factory  implements Factory<ExchangeCodeModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExchangeCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExchangeCodeModel get() {
        // Every call asks each provider again and constructs a new model; any single-instance
        // behaviour has to come from whatever wraps this factory, not from this method.
        return new ExchangeCodeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static way to build the factory from the three providers; it does the same as calling the
     * constructor.
     */
    public static Factory<ExchangeCodeModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExchangeCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
