/*
 * Supplies CommentDetailHideKeyBoardModel to Dagger by constructor injection alone. get() asks
 * each stored provider for a value and passes all three to the constructor in one step, so no
 * members injector is involved and the model is complete when it is returned.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommentDetailHideKeyBoardModel_Factory
        implements Factory<CommentDetailHideKeyBoardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommentDetailHideKeyBoardModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommentDetailHideKeyBoardModel get() {
        // This class caches nothing, so each call yields a new model and three new provider
        // lookups.
        return new CommentDetailHideKeyBoardModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CommentDetailHideKeyBoardModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CommentDetailHideKeyBoardModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
