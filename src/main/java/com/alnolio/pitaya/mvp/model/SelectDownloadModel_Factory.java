/*
 * Creates SelectDownloadModel objects in two steps. The constructor receives only the repository
 * manager, and the Gson and Application fields are filled in afterwards through
 * SelectDownloadModel_MembersInjector. Each get call draws fresh values from all three providers
 * and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDownloadModel_Factory implements Factory<SelectDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectDownloadModel get() {
    SelectDownloadModel instance = new SelectDownloadModel(repositoryManagerProvider.get());
    // Field injection can only happen after construction, so these two fields are still null while
    // the constructor runs.
    SelectDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SelectDownloadModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectDownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone. Its Gson and Application fields stay null
   * unless they are injected later.
   */
  public static SelectDownloadModel newSelectDownloadModel(IRepositoryManager repositoryManager) {
    return new SelectDownloadModel(repositoryManager);
  }
}
