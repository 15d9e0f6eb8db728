/*
 * Supplies RecordCommentListContract.Model. Each get() resolves a RecordCommentListModel from
 * modelProvider, maps it through the module's provideRecordCommentListModel, and throws on a null
 * result. create builds the factory for a component, and the static proxy calls the module method
 * directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCommentListModule_ProvideRecordCommentListModelFactory implements Factory<RecordCommentListContract.Model> {
  private final RecordCommentListModule module;

  /**
   * Resolved on every get(), and its value feeds the module method.
   */
  private final Provider<RecordCommentListModel> modelProvider;

  public RecordCommentListModule_ProvideRecordCommentListModelFactory(
      RecordCommentListModule module, Provider<RecordCommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCommentListContract.Model get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRecordCommentListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentListContract.Model> create(RecordCommentListModule module,
      Provider<RecordCommentListModel> modelProvider) {
    return new RecordCommentListModule_ProvideRecordCommentListModelFactory(module, modelProvider);
  }

  /**
   * Performs the module mapping for a supplied model, without the null check that get() applies.
   */
  public static RecordCommentListContract.Model proxyProvideRecordCommentListModel(
      RecordCommentListModule instance, RecordCommentListModel model) {
    return instance.provideRecordCommentListModel(model);
  }
}
