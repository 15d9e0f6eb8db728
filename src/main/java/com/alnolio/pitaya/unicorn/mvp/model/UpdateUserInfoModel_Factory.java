/*
 * Supplies UpdateUserInfoModel instances for dependency injection. get() constructs the model with
 * the repository manager from its provider, then assigns Gson and Application through
 * UpdateUserInfoModel_MembersInjector's static setters. It calls get() on every provider and
 * returns a new model each time. create() only bundles the three providers into a factory, whereas
 * newUpdateUserInfoModel() uses the constructor alone, so its result keeps both injected fields
 * null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoModel_Factory implements Factory<UpdateUserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateUserInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateUserInfoModel get() {
    // Construction comes first because the setters on the next two lines need this instance to
    // write into.
    UpdateUserInfoModel instance = new UpdateUserInfoModel(repositoryManagerProvider.get());
    UpdateUserInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateUserInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UpdateUserInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateUserInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link UpdateUserInfoModel#UpdateUserInfoModel(IRepositoryManager)} constructor.
   */
  public static UpdateUserInfoModel newUpdateUserInfoModel(IRepositoryManager repositoryManager) {
    return new UpdateUserInfoModel(repositoryManager);
  }
}
