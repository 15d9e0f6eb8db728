/*
 * Supplies RecentStudyModel objects to Dagger: the constructor receives the repository manager,
 * then RecentStudyModel_MembersInjector's static setters fill mGson and mApplication. Every get()
 * asks the three providers again and builds a new object.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentStudyModel_Factory implements Factory<RecentStudyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public RecentStudyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecentStudyModel get() {
    // Construction comes first because both setters need the object it returns.
    RecentStudyModel instance = new RecentStudyModel(repositoryManagerProvider.get());
    RecentStudyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentStudyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<RecentStudyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; nothing is asked of them until get() runs.
    return new RecentStudyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link RecentStudyModel#RecentStudyModel(IRepositoryManager)}. */
  public static RecentStudyModel newRecentStudyModel(IRepositoryManager repositoryManager) {
    // Skips both setters, so the returned object has no Gson or Application until they are
    // injected some other way.
    return new RecentStudyModel(repositoryManager);
  }
}
