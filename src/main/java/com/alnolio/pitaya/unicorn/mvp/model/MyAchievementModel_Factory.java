/*
 * Supplies MyAchievementModel instances. get() builds one with the repository manager from its
 * provider, then sets its Gson and Application fields through MyAchievementModel_MembersInjector.
 * The constructor or create() only captures the three providers, which are queried inside get().
 * Each call therefore yields a new model holding whatever the providers return at that moment.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementModel_Factory implements Factory<MyAchievementModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    
    public MyAchievementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyAchievementModel get() {
        // The model must be constructed before its fields can be injected, and Gson is set before
        // Application.
        MyAchievementModel instance = new MyAchievementModel(repositoryManagerProvider.get());
        MyAchievementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyAchievementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
    
    public static Factory<MyAchievementModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyAchievementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
    
    /**
     * Creates the model through its constructor only, leaving mGson and mApplication null for the
     * caller to inject.
     */
    public static MyAchievementModel newMyAchievementModel(IRepositoryManager repositoryManager) {
        return new MyAchievementModel(repositoryManager);
    }
}
