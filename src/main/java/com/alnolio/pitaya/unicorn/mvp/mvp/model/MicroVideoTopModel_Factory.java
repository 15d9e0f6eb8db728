/*
 * Produces MicroVideoTopModel instances: get() builds one with the repository manager from its
 * provider, then sets the Gson and Application fields through MicroVideoTopModel_MembersInjector.
 * The three providers are held for the factory's lifetime, and no instance is cached, so each
 * get() gives a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroVideoTopModel_Factory implements Factory<MicroVideoTopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroVideoTopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroVideoTopModel get() {
    // The order is fixed: the constructor needs the repository manager, and field assignment can
    // only follow once the instance exists.
    MicroVideoTopModel instance = new MicroVideoTopModel(repositoryManagerProvider.get());
    MicroVideoTopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroVideoTopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the three providers in a new factory; it does no work beyond the
   * constructor.
   */
  public static Factory<MicroVideoTopModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroVideoTopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; the Gson and Application fields stay null
   * unless injected later.
   */
  public static MicroVideoTopModel newMicroVideoTopModel(
      IRepositoryManager repositoryManager) {
    return new MicroVideoTopModel(repositoryManager);
  }
}
