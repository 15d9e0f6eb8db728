/*
 * Creates ShoppingCarModel objects in two stages. The constructor receives only the repository
 * manager, and then Gson and the Application are written into its fields through
 * ShoppingCarModel_MembersInjector. Each get call draws new values from the three providers and
 * returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCarModel_Factory implements Factory<ShoppingCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShoppingCarModel get() {
    ShoppingCarModel instance = new ShoppingCarModel(repositoryManagerProvider.get());
    // Runs after construction, so the model's fields are null during its constructor.
    ShoppingCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ShoppingCarModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShoppingCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication stay null until something
   * injects them.
   */
  public static ShoppingCarModel newShoppingCarModel(IRepositoryManager repositoryManager) {
    return new ShoppingCarModel(repositoryManager);
  }
}
