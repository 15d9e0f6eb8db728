/*
 * Builds MicroCommentDetailModel instances for dependency injection. get() constructs the model
 * with a repository manager from its provider, then fills the Gson and Application fields through
 * the members injector's static setters. The constructor and create() only store the providers,
 * which are consulted on each get(). Every get() therefore returns a new model built from whatever
 * the providers return at that moment.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroCommentDetailModel_Factory implements Factory<MicroCommentDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    
    public MicroCommentDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MicroCommentDetailModel get() {
        // Construction has to come first because the two field injections below write into an
        // existing instance.
        MicroCommentDetailModel instance = new MicroCommentDetailModel(repositoryManagerProvider.get());
        MicroCommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MicroCommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
    
    public static Factory<MicroCommentDetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MicroCommentDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
    
    /**
     * Returns a model with only its constructor dependency; its Gson and Application fields stay
     * null unless they are injected afterwards.
     */
    public static MicroCommentDetailModel newMicroCommentDetailModel(IRepositoryManager repositoryManager) {
        return new MicroCommentDetailModel(repositoryManager);
    }
}
