/*
 * Produces QaHomePageModel objects for Dagger by constructing with the repository manager and then
 * writing mGson and mApplication through QaHomePageModel_MembersInjector's static setters. Each
 * get() call asks all three providers again and returns a new object, so any per-activity sharing
 * depends on whatever wraps this factory.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaHomePageModel_Factory implements Factory<QaHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public QaHomePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QaHomePageModel get() {
    // The object must exist before the setters can write its fields, so construction comes first.
    QaHomePageModel instance = new QaHomePageModel(repositoryManagerProvider.get());
    QaHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QaHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<QaHomePageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new QaHomePageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link QaHomePageModel#QaHomePageModel(IRepositoryManager)}. */
  public static QaHomePageModel newQaHomePageModel(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication null, because this path runs neither setter.
    return new QaHomePageModel(repositoryManager);
  }
}
