/*
 * Dagger factory that builds a RecordCommentDetailModel in two steps: constructor injection with
 * the repository manager, then field injection of Gson and Application through the static setters
 * of RecordCommentDetailModel_MembersInjector. The three providers are fixed when the factory is
 * created. Each get() reads from them again and returns a newly constructed model.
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
public final class RecordCommentDetailModel_Factory implements Factory<RecordCommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordCommentDetailModel get() {
    // The constructor has to run first, because the field setters below need the instance it
    // returns.
    RecordCommentDetailModel instance = newRecordCommentDetailModel(repositoryManagerProvider.get());
    RecordCommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordCommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor but hands back the factory typed as
  // the Dagger Factory interface.
  public static Factory<RecordCommentDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCommentDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link RecordCommentDetailModel#RecordCommentDetailModel(IRepositoryManager)
   * RecordCommentDetailModel}.
   */
  public static RecordCommentDetailModel newRecordCommentDetailModel(
      IRepositoryManager repositoryManager) {
    // Direct call to the model's injectable constructor, which the factory uses before any field
    // is set.
    return new RecordCommentDetailModel(repositoryManager);
  }
}
