/*
 * Dagger factory that constructs HitModel from a repository manager, a Gson and an Application
 * supplied by its three providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HitModel_Factory implements Factory<HitModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HitModel get() {
        // Queries each provider on every call and returns a new HitModel; this method itself keeps
        // no instance.
        return new HitModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<HitModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
