/*
 * Produces UpdateAvatorModel objects. get() constructs the model with the repository manager from
 * its provider, then sets the Gson and Application fields through the members injector's static
 * setters. create() packages the providers into a factory. newUpdateAvatorModel() returns a model
 * with no field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatorModel_Factory implements Factory<UpdateAvatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAvatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateAvatorModel get() {
    // The fields are set only after construction, so the constructor cannot read them.
    UpdateAvatorModel instance = new UpdateAvatorModel(repositoryManagerProvider.get());
    // Providers are queried on each get(), so whether models share values depends on how the
    // providers are scoped.
    UpdateAvatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateAvatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UpdateAvatorModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateAvatorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on this model until they are set separately.
   */
  public static UpdateAvatorModel newUpdateAvatorModel(IRepositoryManager repositoryManager) {
    return new UpdateAvatorModel(repositoryManager);
  }
}
