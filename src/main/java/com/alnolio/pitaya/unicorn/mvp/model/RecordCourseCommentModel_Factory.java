/*
 * Dagger factory for RecordCourseCommentModel. get() first constructs the model with the
 * repository manager, then assigns Gson and Application through the static setters of
 * RecordCourseCommentModel_MembersInjector. The providers are fixed when the factory is created.
 * Each get() pulls fresh values from them and returns a newly built model.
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
public final class RecordCourseCommentModel_Factory implements Factory<RecordCourseCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCourseCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordCourseCommentModel get() {
    // The instance must exist before the field setters can write to it, so construction comes
    // first.
    RecordCourseCommentModel instance = newRecordCourseCommentModel(repositoryManagerProvider.get());
    RecordCourseCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordCourseCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static creation method that matches the constructor and returns the factory as the Dagger
  // Factory interface.
  public static Factory<RecordCourseCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCourseCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link RecordCourseCommentModel#RecordCourseCommentModel(IRepositoryManager)
   * RecordCourseCommentModel}.
   */
  public static RecordCourseCommentModel newRecordCourseCommentModel(
      IRepositoryManager repositoryManager) {
    // Invokes the model's injectable constructor; the Gson and Application fields are still unset
    // at this point.
    return new RecordCourseCommentModel(repositoryManager);
  }
}
