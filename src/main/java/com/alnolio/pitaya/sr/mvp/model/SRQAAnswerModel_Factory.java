/*
 * Builds SRQAAnswerModel instances. get() calls the constructor with the repository manager from
 * its provider, then sets the Gson and Application fields through SRQAAnswerModel_MembersInjector,
 * so every model it returns has all three set. Each get() creates a new object and reads all three
 * providers again. create wraps the providers in a factory, and newSRQAAnswerModel uses the
 * constructor only.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRQAAnswerModel_Factory implements Factory<SRQAAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAAnswerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRQAAnswerModel get() {
    // The constructor must run first because the fields can only be injected into an existing
    // instance. They are then set in the order Gson, Application.
    SRQAAnswerModel instance = new SRQAAnswerModel(repositoryManagerProvider.get());
    SRQAAnswerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRQAAnswerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRQAAnswerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRQAAnswerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null until a members injector fills them.
   */
  public static SRQAAnswerModel newSRQAAnswerModel(IRepositoryManager repositoryManager) {
    return new SRQAAnswerModel(repositoryManager);
  }
}
