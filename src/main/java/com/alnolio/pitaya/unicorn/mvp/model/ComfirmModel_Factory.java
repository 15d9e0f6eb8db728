/*
 * Builds ComfirmModel instances for Dagger. Each get() call constructs a new model from the
 * repository-manager provider, then fills its Gson and Application fields through
 * ComfirmModel_MembersInjector. Construction must come first because field injection needs an
 * existing instance, so the constructor cannot rely on those fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComfirmModel_Factory implements Factory<ComfirmModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComfirmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ComfirmModel get() {
        // get() itself caches nothing, so calling it twice yields two separate models.
        ComfirmModel instance = new ComfirmModel(repositoryManagerProvider.get());
        ComfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ComfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<ComfirmModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model with only the repository manager; its Gson and Application fields stay null
     * unless they are injected afterwards.
     */
    public static ComfirmModel newComfirmModel(IRepositoryManager repositoryManager) {
        return new ComfirmModel(repositoryManager);
    }
}
