/*
 * Builds MineExperienceModel instances for Dagger. get() first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * MineExperienceModel_MembersInjector. Fields can only be written once the object exists, so they
 * are still null while the constructor runs.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineExperienceModel_Factory implements Factory<MineExperienceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MineExperienceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MineExperienceModel get() {
        // A fresh model is created on every get(); this factory holds no instance.
        MineExperienceModel instance = new MineExperienceModel(repositoryManagerProvider.get());
        MineExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MineExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<MineExperienceModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MineExperienceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned model has a null Gson and Application until
     * injectMembers or the static injectors are applied.
     */
    public static MineExperienceModel newMineExperienceModel(IRepositoryManager repositoryManager) {
        return new MineExperienceModel(repositoryManager);
    }
}
