/*
 * Supplies SignInModel instances for Dagger in two steps. First it constructs the model with the
 * provided repository manager. Then SignInModel_MembersInjector sets the Gson and Application
 * fields from their providers. Each get() call repeats both steps and returns a separate instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModel_Factory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInModel get() {
    SignInModel instance = new SignInModel(repositoryManagerProvider.get());
    // The two setters run only after the constructor returns. The model's own constructor never
    // touches these fields, so they stay null until this point.
    SignInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SignInModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with constructor arguments only; callers using it must inject Gson and
   * Application themselves if they need them.
   */
  public static SignInModel newSignInModel(IRepositoryManager repositoryManager) {
    return new SignInModel(repositoryManager);
  }
}
