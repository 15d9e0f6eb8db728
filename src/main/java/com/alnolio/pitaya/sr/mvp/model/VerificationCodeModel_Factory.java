/*
 * Produces wired VerificationCodeModel objects. get() runs the constructor with the provided
 * repository manager, then fills mGson and mApplication through the members injector's static
 * setters. Nothing is cached here, so every get() call builds a new model and asks each of the
 * three providers for one value; create() only wraps the constructor.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationCodeModel_Factory implements Factory<VerificationCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerificationCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerificationCodeModel get() {
    // The instance must exist before its fields can be set, so the constructor runs first and the
    // setters after.
    VerificationCodeModel instance = new VerificationCodeModel(repositoryManagerProvider.get());
    VerificationCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerificationCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VerificationCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerificationCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has no Gson or Application until something injects them.
  public static VerificationCodeModel newVerificationCodeModel(IRepositoryManager repositoryManager
      ) {
    return new VerificationCodeModel(repositoryManager);
  }
}
