/*
 * Produces TradeFragmentModel for Dagger: get builds it through the repository-manager
 * constructor, then sets the Gson and Application fields through
 * TradeFragmentModel_MembersInjector. Each get returns a new instance and resolves every provider
 * again.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeFragmentModel_Factory implements Factory<TradeFragmentModel> {
  /**
   * Provider rather than value, so the repository manager is obtained at get time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TradeFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TradeFragmentModel get() {  
    // Must precede the setters, which need an existing instance; both fields are null until they
    // run.
    TradeFragmentModel instance = new TradeFragmentModel(repositoryManagerProvider.get());
    TradeFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TradeFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TradeFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    // Just stores the providers; resolution waits for get.
    return new TradeFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link TradeFragmentModel#TradeFragmentModel(IRepositoryManager)}.
   */
  public static TradeFragmentModel newTradeFragmentModel(IRepositoryManager repositoryManager) {  
    // Creates the model without field injection, leaving mGson and mApplication null.
    return new TradeFragmentModel(repositoryManager);
  }
}
