/*
 * Dagger factory for ClassScheduleModel that constructs the model from the repository manager,
 * then fills its package-private mGson and mApplication fields. It does this through
 * ClassScheduleModel_MembersInjector's static setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassScheduleModel_Factory implements Factory<ClassScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call makes a new instance, asks each provider for a value, and returns the model only
   * after both fields are assigned.
   */
  @Override
  public ClassScheduleModel get() {
    ClassScheduleModel instance = newClassScheduleModel(repositoryManagerProvider.get());
    ClassScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; nothing is built until get().
   */
  public static Factory<ClassScheduleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassScheduleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only, leaving mGson and mApplication null until something injects them.
   */
  public static ClassScheduleModel newClassScheduleModel(IRepositoryManager repositoryManager) {
    return new ClassScheduleModel(repositoryManager);
  }
}
