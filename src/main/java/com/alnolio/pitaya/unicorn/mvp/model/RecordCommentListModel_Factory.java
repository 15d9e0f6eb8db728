/*
 * Dagger factory for RecordCommentListModel. get() constructs the model with the repository
 * manager, then sets its Gson and Application fields through the static setters of
 * RecordCommentListModel_MembersInjector. The providers are fixed at construction, and every get()
 * call pulls from them again and returns a new model instance.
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
public final class RecordCommentListModel_Factory implements Factory<RecordCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCommentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordCommentListModel get() {
    // Construction comes before field injection because the setters below need the returned
    // instance.
    RecordCommentListModel instance = newRecordCommentListModel(repositoryManagerProvider.get());
    RecordCommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordCommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static creation method equal to calling the constructor, returned as the Dagger Factory
  // interface.
  public static Factory<RecordCommentListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordCommentListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link RecordCommentListModel#RecordCommentListModel(IRepositoryManager)
   * RecordCommentListModel}.
   */
  public static RecordCommentListModel newRecordCommentListModel(
      IRepositoryManager repositoryManager) {
    // Calls the model's injectable constructor; fields stay unset until the setters in get() run.
    return new RecordCommentListModel(repositoryManager);
  }
}
