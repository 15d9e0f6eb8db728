/*
 * Dagger factory for FunnelCourseModel that builds it in two steps. It constructs the model with
 * the repository manager, then passes Gson and Application to the members injector's static
 * setters. The three providers are stored at construction and each is queried once per get() call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunnelCourseModel_Factory implements Factory<FunnelCourseModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FunnelCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FunnelCourseModel get() {
        // The constructor takes only the repository manager, so the model returned here is
        // complete only after both inject calls below have assigned its remaining fields.
        FunnelCourseModel funnelCourseModel = new FunnelCourseModel(repositoryManagerProvider.get());
        FunnelCourseModel_MembersInjector.injectMGson(funnelCourseModel, mGsonProvider.get());
        FunnelCourseModel_MembersInjector.injectMApplication(funnelCourseModel, mApplicationProvider.get());
        return funnelCourseModel;
    }

    public static Factory<FunnelCourseModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FunnelCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds a model without field injection, so mGson and mApplication stay null until something
     * injects them separately.
     */
    public static FunnelCourseModel newFunnelCourseModel(IRepositoryManager repositoryManager) {
        return new FunnelCourseModel(repositoryManager);
    }
}
