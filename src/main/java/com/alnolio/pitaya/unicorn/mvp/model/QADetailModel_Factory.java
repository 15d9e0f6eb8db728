/*
 * Produces QADetailModel instances for Dagger. get() calls the constructor with the repository
 * manager, then fills mGson and mApplication through the static setters of
 * QADetailModel_MembersInjector. Field injection has to follow construction because it writes into
 * an existing instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

  @SuppressWarnings("all")
  public final class QADetailModel_Factory implements Factory<QADetailModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  

  public QADetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QADetailModel get() {
    // Each call returns a new model and asks all three providers again; nothing is cached here.
    QADetailModel instance = newQADetailModel(repositoryManagerProvider.get());
    QADetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QADetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static Factory<QADetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QADetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication keep their
   * default null.
   */
  public static QADetailModel newQADetailModel(IRepositoryManager repositoryManager) {
    return new QADetailModel(repositoryManager);
  }


}
