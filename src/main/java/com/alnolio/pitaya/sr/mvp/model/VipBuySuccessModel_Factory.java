/*
 * Builds VipBuySuccessModel objects for the dependency graph. get() first constructs the model
 * with a repository manager from its provider, then sets the Gson and Application fields through
 * the members injector, so field values are always assigned after the constructor has run. The
 * three providers are fixed when the factory is created. Each get() call asks every provider once
 * and returns a new model, whatever the providers themselves return.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipBuySuccessModel_Factory implements Factory<VipBuySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipBuySuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipBuySuccessModel get() {
    VipBuySuccessModel instance = new VipBuySuccessModel(repositoryManagerProvider.get());
    VipBuySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipBuySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VipBuySuccessModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipBuySuccessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so Gson and Application stay null until something injects them
   * separately.
   */
  public static VipBuySuccessModel newVipBuySuccessModel(IRepositoryManager repositoryManager) {
    return new VipBuySuccessModel(repositoryManager);
  }
}
