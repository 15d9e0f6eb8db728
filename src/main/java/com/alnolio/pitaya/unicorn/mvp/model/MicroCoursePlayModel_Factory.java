/*
 * Produces a new MicroCoursePlayModel on each get() call, combining constructor injection of the
 * repository manager with field injection of Gson and Application. The field values go through
 * MicroCoursePlayModel_MembersInjector's static setters. Each provider is asked for a value only
 * during get(), not when the factory is built.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCoursePlayModel_Factory implements Factory<MicroCoursePlayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    
    public MicroCoursePlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MicroCoursePlayModel get() {
        // Constructing first is required because the setters below write into this instance.
        MicroCoursePlayModel instance = new MicroCoursePlayModel(repositoryManagerProvider.get());
        MicroCoursePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MicroCoursePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
    
    public static Factory<MicroCoursePlayModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MicroCoursePlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
    
    /**
     * Builds the model without its Gson and Application, which remain null until the members
     * injector sets them.
     */
    public static MicroCoursePlayModel newMicroCoursePlayModel(IRepositoryManager repositoryManager) {
        return new MicroCoursePlayModel(repositoryManager);
    }
}
