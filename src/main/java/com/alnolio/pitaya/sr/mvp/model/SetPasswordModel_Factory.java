/*
 * Supplies SetPasswordModel instances. get() constructs one with the repository manager from its
 * provider, then writes mGson and mApplication through SetPasswordModel_MembersInjector's static
 * setters. The factory stores only the three providers, so every get() yields a new model and
 * draws once from each provider.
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
public final class SetPasswordModel_Factory implements Factory<SetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetPasswordModel get() {
    // The constructor is called before the field setters because they write into the new instance.
    SetPasswordModel instance = new SetPasswordModel(repositoryManagerProvider.get());
    SetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SetPasswordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates a model without field injection, so its Gson and Application fields are left unset.
  public static SetPasswordModel newSetPasswordModel(IRepositoryManager repositoryManager) {
    return new SetPasswordModel(repositoryManager);
  }
}
