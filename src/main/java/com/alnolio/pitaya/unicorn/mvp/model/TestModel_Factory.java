/*
 * Makes TestModel objects for injection. get() builds the model from a repository manager supplied
 * by its provider, then fills mGson and mApplication through TestModel_MembersInjector's static
 * setters. Since those setters need an instance, construction has to come first, and each get()
 * call returns a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestModel_Factory implements Factory<TestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TestModel get() {
    TestModel instance = new TestModel(repositoryManagerProvider.get());
    TestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers only; values are drawn when get() is called.
   */
  public static Factory<TestModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TestModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static TestModel newTestModel(IRepositoryManager repositoryManager) {
    return new TestModel(repositoryManager);
  }
}
