/*
 * Builds VipCourseListModel objects for the dependency graph. get() constructs the model with a
 * repository manager from its provider and then sets the Gson and Application fields through the
 * members injector, so the constructor always runs before field values are assigned. The providers
 * are fixed when the factory is created. Every get() call asks each provider once and returns a
 * new model.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipCourseListModel_Factory implements Factory<VipCourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipCourseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipCourseListModel get() {
    VipCourseListModel instance = new VipCourseListModel(repositoryManagerProvider.get());
    VipCourseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipCourseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VipCourseListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipCourseListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; the Gson and Application fields stay null unless they are injected
   * afterwards.
   */
  public static VipCourseListModel newVipCourseListModel(IRepositoryManager repositoryManager) {
    return new VipCourseListModel(repositoryManager);
  }
}
