/*
 * Creates QaAskModel objects for Dagger: the repository manager goes through the constructor, then
 * QaAskModel_MembersInjector's static setters fill mGson and mApplication. All three providers are
 * queried again on every get() call and a new object is returned each time, so keeping one
 * instance per activity has to come from outside this class.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaAskModel_Factory implements Factory<QaAskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public QaAskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QaAskModel get() {
    // Construction must precede the two setters, which write into the object it returns.
    QaAskModel instance = new QaAskModel(repositoryManagerProvider.get());
    QaAskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QaAskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<QaAskModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QaAskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link QaAskModel#QaAskModel(IRepositoryManager)}. */
  public static QaAskModel newQaAskModel(IRepositoryManager repositoryManager) {
    // Returns an object with mGson and mApplication still null, since no setter runs here.
    return new QaAskModel(repositoryManager);
  }
}
