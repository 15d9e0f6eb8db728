/*
 * Builds PlatformCourseCommentModel instances for Dagger in two steps. The constructor receives an
 * IRepositoryManager, then the Gson and Application fields are written through the members
 * injector's static methods. Each get() call creates a new instance and asks all three providers
 * again, and this class keeps no instance between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCourseCommentModel_Factory implements Factory<PlatformCourseCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCourseCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCourseCommentModel get() {
    // Field injection has to follow construction because the fields exist only on the new object,
    // and the constructor receives just the repository manager.
    PlatformCourseCommentModel instance = new PlatformCourseCommentModel(repositoryManagerProvider.get());
    PlatformCourseCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is written after Gson; neither write depends on the other, so swapping them
    // changes nothing here.
    PlatformCourseCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCourseCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCourseCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCourseCommentModel#PlatformCourseCommentModel(IRepositoryManager)}.
   */
  public static PlatformCourseCommentModel newPlatformCourseCommentModel(
      IRepositoryManager repositoryManager) {
    // Unlike get(), this only runs the constructor, so mGson and mApplication stay null until
    // something injects them.
    return new PlatformCourseCommentModel(repositoryManager);
  }
}
