/*
 * Produces PromoteCourseModel instances for Dagger. get() first calls the constructor with the
 * repository manager, then fills mGson and mApplication through the static setters of
 * PromoteCourseModel_MembersInjector. Construction has to come first because the field setters
 * need an existing instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

  @SuppressWarnings("all")
  public final class PromoteCourseModel_Factory implements Factory<PromoteCourseModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  

  public PromoteCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PromoteCourseModel get() {
    // Every call builds a new model and asks all three providers again; this factory caches
    // nothing itself.
    PromoteCourseModel instance = newPromoteCourseModel(repositoryManagerProvider.get());
    PromoteCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PromoteCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static Factory<PromoteCourseModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PromoteCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from a repository manager alone and does no field injection, so mGson and
   * mApplication keep their default null.
   */
  public static PromoteCourseModel newPromoteCourseModel(IRepositoryManager repositoryManager) {
    return new PromoteCourseModel(repositoryManager);
  }


}
