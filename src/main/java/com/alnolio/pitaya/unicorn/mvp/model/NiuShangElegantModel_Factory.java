/*
 * Builds NiuShangElegantModel instances for Dagger from three providers. get() first constructs
 * the model with a repository manager, then sets its Gson and Application fields through the
 * members injector's static setters, so both fields are filled before the instance is returned.
 * create() wraps the providers in a new factory. newNiuShangElegantModel() only calls the
 * constructor and leaves both fields unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiuShangElegantModel_Factory implements Factory<NiuShangElegantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiuShangElegantModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NiuShangElegantModel get() {
    // Each call reads fresh values from the providers and returns a new model; constructor
    // injection must finish before the field setters can run on the instance.
    NiuShangElegantModel instance = new NiuShangElegantModel(repositoryManagerProvider.get());
    NiuShangElegantModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NiuShangElegantModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<NiuShangElegantModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NiuShangElegantModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null unless the caller sets
   * them afterwards.
   */
  public static NiuShangElegantModel newNiuShangElegantModel(IRepositoryManager repositoryManager) {
    return new NiuShangElegantModel(repositoryManager);
  }
}
