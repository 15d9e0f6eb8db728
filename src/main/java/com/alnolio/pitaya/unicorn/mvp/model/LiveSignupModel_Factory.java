/*
 * Builds LiveSignupModel objects for Dagger. get() takes a repository manager from its provider
 * and passes it to the constructor, then sets the Gson and Application fields through the static
 * setters in LiveSignupModel_MembersInjector. create() wraps the three providers in a new factory.
 * newLiveSignupModel builds a bare instance with no field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveSignupModel_Factory implements Factory<LiveSignupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveSignupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveSignupModel get() {
    // Each call to get() asks every provider once and returns a new object. The constructor runs
    // before either field is assigned, so both fields are still null while it executes.
    LiveSignupModel instance = new LiveSignupModel(repositoryManagerProvider.get());
    LiveSignupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveSignupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveSignupModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveSignupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link LiveSignupModel#LiveSignupModel(IRepositoryManager)}.
   */
  public static LiveSignupModel newLiveSignupModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay unset until something injects
    // them.
    return new LiveSignupModel(repositoryManager);
  }
}
