/*
 * Supplies TradeCourseModel to Dagger: get runs the one-argument constructor, then sets the Gson
 * and Application fields through TradeCourseModel_MembersInjector. Each call yields a new model
 * and queries all three providers again.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeCourseModel_Factory implements Factory<TradeCourseModel> {
  /**
   * Kept as a provider so the repository manager is fetched when get runs, not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TradeCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TradeCourseModel get() {  
    // Construction has to come before the two setter calls; between them the instance exists with
    // null fields.
    TradeCourseModel instance = new TradeCourseModel(repositoryManagerProvider.get());
    TradeCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TradeCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TradeCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    // Only records the providers for later get calls.
    return new TradeCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link TradeCourseModel#TradeCourseModel(IRepositoryManager)}.
   */
  public static TradeCourseModel newTradeCourseModel(IRepositoryManager repositoryManager) {  
    // Bypasses field injection, so this instance has null mGson and mApplication.
    return new TradeCourseModel(repositoryManager);
  }
}
