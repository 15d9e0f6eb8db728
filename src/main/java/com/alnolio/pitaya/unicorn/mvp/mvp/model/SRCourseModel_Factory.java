/*
 * Builds SRCourseModel instances: get() constructs the model with the repository manager from its
 * provider, then fills the Gson and Application fields through SRCourseModel_MembersInjector. The
 * factory stores only providers, never a model, so repeated get() calls each return a new
 * instance.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRCourseModel_Factory implements Factory<SRCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRCourseModel get() {
    // The constructor runs before the setters because they need the instance to write to.
    SRCourseModel instance = new SRCourseModel(repositoryManagerProvider.get());
    SRCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory over the given providers; it is equivalent to calling the constructor.
   */
  public static Factory<SRCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the resulting model has null mGson and mApplication until they are
   * injected separately.
   */
  public static SRCourseModel newSRCourseModel(IRepositoryManager repositoryManager) {
    return new SRCourseModel(repositoryManager);
  }
}
