/*
 * Produces MapCourseHomeModel objects for Dagger. get() passes the provided repository manager to
 * the constructor and then fills Gson and Application through the static setters in
 * MapCourseHomeModel_MembersInjector. create() stores the three providers in a new factory.
 * newMapCourseHomeModel only constructs the model and injects no fields.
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
public final class MapCourseHomeModel_Factory implements Factory<MapCourseHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapCourseHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapCourseHomeModel get() {
    // Every call to get() builds a separate model and reads each provider once. The fields are set
    // only after the constructor returns, so they are null while it runs.
    MapCourseHomeModel instance = new MapCourseHomeModel(repositoryManagerProvider.get());
    MapCourseHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapCourseHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MapCourseHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapCourseHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link MapCourseHomeModel#MapCourseHomeModel(IRepositoryManager)}.
   */
  public static MapCourseHomeModel newMapCourseHomeModel(IRepositoryManager repositoryManager) {
    // The constructor is the only step here, so both injected fields stay null until they are set
    // elsewhere.
    return new MapCourseHomeModel(repositoryManager);
  }
}
