package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ClassTableModel on each get call. It passes the repository manager to the
 * constructor, then sets mGson and mApplication through the members injector's static helpers.
 */
public final class ClassTableModel_Factory implements Factory<ClassTableModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassTableModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This factory keeps no instance of its own, so two get calls yield two separate models; any
     * reuse has to come from the scope that wraps it.
     */
    @Override
    public ClassTableModel get() {
        ClassTableModel instance = new ClassTableModel(this.repositoryManagerProvider.get());
        ClassTableModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        ClassTableModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static Factory<ClassTableModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ClassTableModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the caller gets a model whose mGson and mApplication stay null
     * until they are injected.
     */
    public static ClassTableModel newClassTableModel(IRepositoryManager repositoryManager) {
        return new ClassTableModel(repositoryManager);
    }

}
