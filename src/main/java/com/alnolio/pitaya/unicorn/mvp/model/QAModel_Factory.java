/*
 * Builds QAModel instances for dependency injection. get() first constructs the model from the
 * repository manager provider, then sets its Gson and Application fields through the static
 * setters of QAModel_MembersInjector. It calls get() on each of the three providers and returns a
 * new instance every time. create() only wraps the providers in a factory, while newQAModel() runs
 * the constructor alone and leaves both injected fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModel_Factory implements Factory<QAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAModel get() {
    // Construction must come first because the two setters below need the instance it returns.
    QAModel instance = new QAModel(repositoryManagerProvider.get());
    QAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<QAModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QAModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link QAModel#QAModel(IRepositoryManager)} constructor.
   */
  public static QAModel newQAModel(IRepositoryManager repositoryManager) {
    return new QAModel(repositoryManager);
  }
}
