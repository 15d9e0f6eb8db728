/*
 * Builds a new AppointmentRecordModel on each get call. It injects the repository manager through
 * the constructor first, then sets the Gson and Application fields through the members injector.
 * The static create wraps the three providers, while newAppointmentRecordModel constructs a model
 * without field injection.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentRecordModel_Factory implements Factory<AppointmentRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointmentRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters here: the fields can only be assigned once the instance exists. A model built by
   * newAppointmentRecordModel keeps mGson and mApplication null until it is injected separately.
   */
  @Override
  public AppointmentRecordModel get() {
    AppointmentRecordModel instance = new AppointmentRecordModel(repositoryManagerProvider.get());
    AppointmentRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppointmentRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AppointmentRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppointmentRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppointmentRecordModel newAppointmentRecordModel(
      IRepositoryManager repositoryManager) {
    return new AppointmentRecordModel(repositoryManager);
  }
}
