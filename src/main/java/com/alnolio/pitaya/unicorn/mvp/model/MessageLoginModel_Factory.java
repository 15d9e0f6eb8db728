/*
 * Creates MessageLoginModel objects for Dagger. get() constructs the model with the provided
 * repository manager, then injects Gson and Application through
 * MessageLoginModel_MembersInjector's static setters. create() wraps the three providers.
 * newMessageLoginModel calls the constructor alone and leaves both fields unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageLoginModel_Factory implements Factory<MessageLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageLoginModel get() {
    // Each call to get() makes a new model and asks every provider once. Because the fields are
    // injected only after construction, they are still null inside the constructor.
    MessageLoginModel instance = new MessageLoginModel(repositoryManagerProvider.get());
    MessageLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MessageLoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link MessageLoginModel#MessageLoginModel(IRepositoryManager)}.
   */
  public static MessageLoginModel newMessageLoginModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mGson and mApplication remain null unless they are injected
    // afterwards.
    return new MessageLoginModel(repositoryManager);
  }
}
