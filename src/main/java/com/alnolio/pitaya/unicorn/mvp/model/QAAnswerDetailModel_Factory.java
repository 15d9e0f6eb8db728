/*
 * Produces QAAnswerDetailModel instances for Dagger. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through the static setters of
 * QAAnswerDetailModel_MembersInjector. The order is fixed because field injection needs an
 * existing instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

  @SuppressWarnings("all")
  public final class QAAnswerDetailModel_Factory implements Factory<QAAnswerDetailModel>{
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  

  public QAAnswerDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QAAnswerDetailModel get() {
    // Every call builds a new model and asks all three providers again; this factory holds no
    // instance.
    QAAnswerDetailModel instance = newQAAnswerDetailModel(repositoryManagerProvider.get());
    QAAnswerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QAAnswerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static Factory<QAAnswerDetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QAAnswerDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, with no field injection, so mGson and
   * mApplication stay null.
   */
  public static QAAnswerDetailModel newQAAnswerDetailModel(IRepositoryManager repositoryManager) {
    return new QAAnswerDetailModel(repositoryManager);
  }


}
