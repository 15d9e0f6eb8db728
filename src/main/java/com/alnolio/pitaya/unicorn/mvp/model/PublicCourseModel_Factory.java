/*
 * Produces PublicCourseModel instances for Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * PublicCourseModel_MembersInjector. Construction must come first because the field setters need
 * an existing instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

  @SuppressWarnings("all")
  public final class PublicCourseModel_Factory implements Factory<PublicCourseModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  

  public PublicCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicCourseModel get() {
    // Each call returns a new model and asks all three providers again; nothing is cached here.
    PublicCourseModel instance = newPublicCourseModel(repositoryManagerProvider.get());
    PublicCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static Factory<PublicCourseModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublicCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, with no field injection, so mGson and
   * mApplication stay null.
   */
  public static PublicCourseModel newPublicCourseModel(IRepositoryManager repositoryManager) {
    return new PublicCourseModel(repositoryManager);
  }


}
