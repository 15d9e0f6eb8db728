/*
 * Creates UpdatePasswordModel instances for dependency injection. get() calls the constructor with
 * the repository manager from its provider, then fills Gson and Application through
 * UpdatePasswordModel_MembersInjector's static setters. It invokes get() on each of the three
 * providers and returns a fresh model per call. create() only packages the providers into a
 * factory, and newUpdatePasswordModel() runs the constructor by itself, leaving both injected
 * fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordModel_Factory implements Factory<UpdatePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePasswordModel get() {
    // The model is built before any field is set, since the setters below write into this
    // instance. Gson is injected before Application.
    UpdatePasswordModel instance = new UpdatePasswordModel(repositoryManagerProvider.get());
    UpdatePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UpdatePasswordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link UpdatePasswordModel#UpdatePasswordModel(IRepositoryManager)} constructor.
   */
  public static UpdatePasswordModel newUpdatePasswordModel(
      IRepositoryManager repositoryManager) {
    return new UpdatePasswordModel(repositoryManager);
  }
}
