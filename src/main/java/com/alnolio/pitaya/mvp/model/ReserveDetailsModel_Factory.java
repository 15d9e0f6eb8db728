/*
 * Creates ReserveDetailsModel objects in two steps. The constructor takes only the repository
 * manager, and then the static helpers of ReserveDetailsModel_MembersInjector write Gson and
 * Application into the model's fields. The factory's three stored providers supply every value
 * anew on each get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveDetailsModel_Factory implements Factory<ReserveDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReserveDetailsModel get() {
    // Construction has to come first because the fields are assigned on the finished instance;
    // inside the constructor they are still null.
    ReserveDetailsModel instance = new ReserveDetailsModel(repositoryManagerProvider.get());
    // Gson is injected before Application; each provider is read once per call.
    ReserveDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReserveDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; they are read later in get().
   */
  public static Factory<ReserveDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReserveDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ReserveDetailsModel#ReserveDetailsModel(IRepositoryManager)}. */
  public static ReserveDetailsModel newReserveDetailsModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null until a MembersInjector or other
    // code sets them.
    return new ReserveDetailsModel(repositoryManager);
  }
}
