/*
 * Produces NewAppointmentRecordModel objects for the dependency graph by reading one value from
 * each of its three providers and calling the injectable constructor with them. Nothing is fetched
 * when create() builds the factory; all provider access happens inside get(), once per call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAppointmentRecordModel_Factory implements Factory<NewAppointmentRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewAppointmentRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewAppointmentRecordModel get() {
    return new NewAppointmentRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Simply wraps the three providers; it neither checks them for null nor resolves them.
   */
  public static Factory<NewAppointmentRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewAppointmentRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
