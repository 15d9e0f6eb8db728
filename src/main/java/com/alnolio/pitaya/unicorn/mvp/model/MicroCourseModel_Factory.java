/*
 * Creates a new MicroCourseModel on each get(). The repository manager from its provider goes to
 * the constructor, then the Gson and Application fields are set through
 * MicroCourseModel_MembersInjector. create() only stores the three providers, so none of them is
 * consulted until get() runs.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCourseModel_Factory implements Factory<MicroCourseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    
    public MicroCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MicroCourseModel get() {
        // The instance must exist before its fields can be assigned, so construction comes ahead
        // of the two injections, with Gson first and Application second.
        MicroCourseModel instance = new MicroCourseModel(repositoryManagerProvider.get());
        MicroCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MicroCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
    
    public static Factory<MicroCourseModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MicroCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
    
    /**
     * Skips field injection entirely, so a model built here has null mGson and mApplication until
     * the injector sets them.
     */
    public static MicroCourseModel newMicroCourseModel(IRepositoryManager repositoryManager) {
        return new MicroCourseModel(repositoryManager);
    }
}
