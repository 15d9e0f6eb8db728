/*
 * Creates SendStudyModel objects by constructing with the repository manager only, then writing
 * Gson and the Application into its fields through SendStudyModel_MembersInjector. Each get call
 * draws a fresh value from all three providers and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendStudyModel_Factory implements Factory<SendStudyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendStudyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendStudyModel get() {
    SendStudyModel instance = new SendStudyModel(repositoryManagerProvider.get());
    // Must run after the constructor; until these two lines run, mGson and mApplication are null.
    SendStudyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendStudyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SendStudyModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SendStudyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the constructor argument set. Its Gson and Application fields stay
   * null unless they are injected afterwards.
   */
  public static SendStudyModel newSendStudyModel(IRepositoryManager repositoryManager) {
    return new SendStudyModel(repositoryManager);
  }
}
