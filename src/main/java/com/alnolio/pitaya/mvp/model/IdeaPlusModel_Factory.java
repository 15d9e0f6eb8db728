/*
 * Dagger factory that constructs IdeaPlusModel from a repository manager, a Gson and an
 * Application supplied by its three providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaPlusModel_Factory implements Factory<IdeaPlusModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public IdeaPlusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IdeaPlusModel get() {
        // Queries the providers on every call and builds a new model each time.
        return new IdeaPlusModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<IdeaPlusModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdeaPlusModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
