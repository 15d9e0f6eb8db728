/*
 * Dagger factory for Scan2Model. get() builds the model through its constructor with the
 * repository manager, then sets Gson and Application through Scan2Model_MembersInjector. Each call
 * returns a new instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Scan2Model_Factory implements Factory<Scan2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Scan2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Scan2Model get() {
    // Construction comes before field injection because the injector writes into this instance.
    Scan2Model instance = new Scan2Model(repositoryManagerProvider.get());
    Scan2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Scan2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public static Factory<Scan2Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Scan2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has null mGson and mApplication until they are
   * injected.
   */
  public static Scan2Model newScan2Model(IRepositoryManager repositoryManager) {
    return new Scan2Model(repositoryManager);
  }
}
