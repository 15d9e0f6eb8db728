/*
 * Builds ColumnDownloadMoreModel instances for Dagger in two steps. The constructor receives the
 * repository manager, and then the Gson and Application fields are set through the members
 * injector's static setters. The three providers are stored when the factory is made and are only
 * queried inside get(), so each dependency is resolved when a model is requested rather than when
 * the factory is created.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ColumnDownloadMoreModel_Factory implements Factory<ColumnDownloadMoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ColumnDownloadMoreModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ColumnDownloadMoreModel get() {
        // The object exists before its fields are set, so mGson and mApplication stay null until
        // both inject calls below finish.
        ColumnDownloadMoreModel instance =
                new ColumnDownloadMoreModel(repositoryManagerProvider.get());
        ColumnDownloadMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ColumnDownloadMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<ColumnDownloadMoreModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ColumnDownloadMoreModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ColumnDownloadMoreModel#ColumnDownloadMoreModel}.
     */
    public static ColumnDownloadMoreModel newColumnDownloadMoreModel(
            IRepositoryManager repositoryManager) {
        // Runs only the constructor, so a model made this way has no Gson or Application until
        // something else injects them.
        return new ColumnDownloadMoreModel(repositoryManager);
    }
}
