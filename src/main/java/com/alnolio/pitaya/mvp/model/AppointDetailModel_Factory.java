/*
 * Dagger factory for AppointDetailModel that combines constructor and field injection. The
 * repository manager goes to the constructor, then AppointDetailModel_MembersInjector's static
 * helpers fill Gson and Application on the new instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointDetailModel_Factory implements Factory<AppointDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppointDetailModel get() {
    // The fields are assigned only after construction, so the constructor must not rely on them.
    AppointDetailModel instance = new AppointDetailModel(repositoryManagerProvider.get());
    AppointDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppointDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static Factory<AppointDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppointDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction without the field step; the Gson and Application fields of the result stay
   * null.
   */
  public static AppointDetailModel newAppointDetailModel(IRepositoryManager repositoryManager) {
    return new AppointDetailModel(repositoryManager);
  }
}
