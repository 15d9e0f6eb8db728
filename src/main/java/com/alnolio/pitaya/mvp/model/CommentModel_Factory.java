/*
 * Creates CommentModel for Dagger purely through its constructor, handing it the repository
 * manager, Gson and Application taken from the three providers kept since construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommentModel_Factory implements Factory<CommentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommentModel get() {
        // Each call resolves all three providers again and returns a separate model; nothing is
        // cached here.
        return new CommentModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    // Static entry point that only stores the providers; no dependency is resolved until get()
    // runs.
    public static Factory<CommentModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CommentModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
