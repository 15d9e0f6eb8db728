/*
 * Builds LogoutUserModel instances for Dagger in two steps: constructor injection of the
 * repository manager, then field injection of Gson and Application through
 * LogoutUserModel_MembersInjector's static setters. Holding three providers lets each get() call
 * request values at that moment rather than capturing them when the factory is created.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogoutUserModel_Factory implements Factory<LogoutUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogoutUserModel get() {
    LogoutUserModel instance = new LogoutUserModel(repositoryManagerProvider.get());
    // Fields are filled only after construction, so the model's constructor cannot rely on mGson
    // or mApplication.
    LogoutUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogoutUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LogoutUserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogoutUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its Gson and Application fields stay
   * null unless they are injected separately.
   */
  public static LogoutUserModel newLogoutUserModel(IRepositoryManager repositoryManager) {
    return new LogoutUserModel(repositoryManager);
  }
}
