/*
 * Dagger factory for RecordCourseDetailModel. get() constructs the model with the repository
 * manager, then sets Gson and Application through the static setters of
 * RecordCourseDetailModel_MembersInjector. The providers are fixed at construction, and every
 * get() call reads from them again and returns a new model.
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
public final class RecordCourseDetailModel_Factory implements Factory<RecordCourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCourseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordCourseDetailModel get() {
    // Construction comes first because the setters below need the returned instance.
    RecordCourseDetailModel instance = newRecordCourseDetailModel(repositoryManagerProvider.get());
    RecordCourseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordCourseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor that returns the factory typed as the Dagger Factory
  // interface.
  public static Factory<RecordCourseDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCourseDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link RecordCourseDetailModel#RecordCourseDetailModel(IRepositoryManager)
   * RecordCourseDetailModel}.
   */
  public static RecordCourseDetailModel newRecordCourseDetailModel(
      IRepositoryManager repositoryManager) {
    // Calls the injectable constructor; the fields are set only afterwards, in get().
    return new RecordCourseDetailModel(repositoryManager);
  }
}
