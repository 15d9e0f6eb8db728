/*
 * Creates SignInCodeModel objects for Dagger. get() constructs the model with a repository
 * manager, then fills its Gson and Application fields through SignInCodeModel_MembersInjector. The
 * three providers are kept for the factory's lifetime and queried again on every get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInCodeModel_Factory implements Factory<SignInCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInCodeModel get() {
    SignInCodeModel instance = new SignInCodeModel(repositoryManagerProvider.get());
    // Field assignment must come after construction because it writes into the new instance. A
    // model returned before these two calls would still have null Gson and Application.
    SignInCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SignInCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. Unlike get(), the Gson and Application fields stay null until
   * something injects them.
   */
  public static SignInCodeModel newSignInCodeModel(IRepositoryManager repositoryManager) {
    return new SignInCodeModel(repositoryManager);
  }
}
