/*
 * Dagger factory that constructs HtmlShareLiveModel from its three providers, passing the
 * repository manager, Gson and Application to the constructor in that order.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlShareLiveModel_Factory implements Factory<HtmlShareLiveModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HtmlShareLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HtmlShareLiveModel get() {
        // Each call pulls fresh values from the providers and builds a new model, so any reuse is
        // decided outside this class.
        return new HtmlShareLiveModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<HtmlShareLiveModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HtmlShareLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
