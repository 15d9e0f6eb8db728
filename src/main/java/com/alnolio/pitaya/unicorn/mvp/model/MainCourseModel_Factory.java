/*
 * Creates MainCourseModel objects for Dagger. The constructor receives the repository manager, and
 * the two injected fields are filled afterwards through MainCourseModel_MembersInjector. The
 * static create() wraps the three providers, and newMainCourseModel calls the constructor alone,
 * leaving the fields unset.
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
public final class MainCourseModel_Factory implements Factory<MainCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainCourseModel get() {
    // Each call to get() asks every provider once and returns a new object. The repository manager
    // is needed first because the constructor takes it; Gson and Application are field-injected
    // after construction, so they are still null inside the constructor.
    MainCourseModel instance = new MainCourseModel(repositoryManagerProvider.get());
    MainCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MainCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link MainCourseModel#MainCourseModel(IRepositoryManager)}.
   */
  public static MainCourseModel newMainCourseModel(IRepositoryManager repositoryManager) {
    // Calls only the constructor, so mGson and mApplication remain null until they are injected
    // separately.
    return new MainCourseModel(repositoryManager);
  }
}
