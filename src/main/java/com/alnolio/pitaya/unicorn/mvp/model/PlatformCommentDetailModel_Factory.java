/*
 * Builds PlatformCommentDetailModel instances for Dagger. get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters, so a model from get() has both fields filled. create() stores the three
 * providers in a new factory. newPlatformCommentDetailModel() calls the constructor alone, so
 * field injection is left to the caller.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCommentDetailModel_Factory implements Factory<PlatformCommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCommentDetailModel get() {
    // A new instance is built on every get(); the setters run afterwards because they write into
    // that instance.
    PlatformCommentDetailModel instance = new PlatformCommentDetailModel(repositoryManagerProvider.get());
    PlatformCommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset.
   */
  public static PlatformCommentDetailModel newPlatformCommentDetailModel(
      IRepositoryManager repositoryManager) {
    return new PlatformCommentDetailModel(repositoryManager);
  }
}
