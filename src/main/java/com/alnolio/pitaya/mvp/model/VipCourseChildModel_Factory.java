/*
 * Builds VipCourseChildModel for Dagger by calling its constructor with the repository manager and
 * then setting mGson and mApplication through VipCourseChildModel_MembersInjector. Each get call
 * reads every provider once and returns a newly built instance. The static newVipCourseChildModel
 * skips field injection and returns an instance whose two fields are still null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipCourseChildModel_Factory implements Factory<VipCourseChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipCourseChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipCourseChildModel get() {
    // Construction comes first because the setters need an instance; until they run, the model's
    // fields are null, though its request methods use only the repository manager.
    VipCourseChildModel instance = new VipCourseChildModel(repositoryManagerProvider.get());
    VipCourseChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipCourseChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VipCourseChildModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipCourseChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a caller needing mGson or mApplication must apply the
   * members injector separately.
   */
  public static VipCourseChildModel newVipCourseChildModel(IRepositoryManager repositoryManager) {
    return new VipCourseChildModel(repositoryManager);
  }
}
