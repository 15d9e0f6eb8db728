/*
 * Creates DownLoadPreviewModel instances for Dagger. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * DownLoadPreviewModel_MembersInjector's static setters. The factory holds only its providers and
 * no built instance, so every get() call yields a new model with freshly provided fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownLoadPreviewModel_Factory implements Factory<DownLoadPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownLoadPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownLoadPreviewModel get() {
    // Construction must come first, since the two field setters below need an existing instance to
    // write into.
    DownLoadPreviewModel instance = new DownLoadPreviewModel(repositoryManagerProvider.get());
    DownLoadPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownLoadPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static Factory<DownLoadPreviewModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownLoadPreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without injecting fields, so its mGson and mApplication remain null.
   */
  public static DownLoadPreviewModel newDownLoadPreviewModel(IRepositoryManager repositoryManager) {
    return new DownLoadPreviewModel(repositoryManager);
  }
}
