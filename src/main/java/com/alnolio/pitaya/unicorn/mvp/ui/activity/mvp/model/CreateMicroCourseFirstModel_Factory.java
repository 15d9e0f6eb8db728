/*
 * Builds a CreateMicroCourseFirstModel in two steps: the constructor receives the repository
 * manager, then the static injectors of CreateMicroCourseFirstModel_MembersInjector set the Gson
 * and Application fields. Each of the three providers is asked once per get, and each get
 * constructs a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroCourseFirstModel_Factory implements Factory<CreateMicroCourseFirstModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreateMicroCourseFirstModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CreateMicroCourseFirstModel get() {
        // The instance must exist before its fields can be set, so construction comes first; mGson
        // and mApplication stay null until the two lines below run.
        CreateMicroCourseFirstModel instance = newCreateMicroCourseFirstModel(repositoryManagerProvider.get());
        CreateMicroCourseFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CreateMicroCourseFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static Factory<CreateMicroCourseFirstModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CreateMicroCourseFirstModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs the model with no field injection, leaving mGson and mApplication null.
     */
    public static CreateMicroCourseFirstModel newCreateMicroCourseFirstModel(IRepositoryManager repositoryManager) {
        return new CreateMicroCourseFirstModel(repositoryManager);
    }
}
