/*
 * Produces CreateMicroVideoModel instances. Each get() constructs the model with the repository
 * manager and then injects Gson and Application through the MembersInjector static setters.
 * Providers are held and asked again on each get(), so every call returns a new instance. The
 * proxy method constructs without injecting the two fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroVideoModel_Factory implements Factory<CreateMicroVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroVideoModel get() {
    // The model has to exist before its fields can be set. The order matches injectMembers: Gson
    // first, then Application.
    CreateMicroVideoModel instance = new CreateMicroVideoModel(repositoryManagerProvider.get());
    CreateMicroVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMicroVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroVideoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CreateMicroVideoModel#CreateMicroVideoModel(IRepositoryManager)}. */
  public static CreateMicroVideoModel newCreateMicroVideoModel(
      IRepositoryManager repositoryManager) {
    // The fields stay null here and are filled only once the members injector or its static
    // setters run.
    return new CreateMicroVideoModel(repositoryManager);
  }
}
