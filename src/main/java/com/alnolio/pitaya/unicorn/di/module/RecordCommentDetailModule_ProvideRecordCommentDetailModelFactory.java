/*
 * Supplies RecordCommentDetailContract.Model. get() first resolves a RecordCommentDetailModel from
 * modelProvider, then passes it through the module's provideRecordCommentDetailModel, then rejects
 * null. create wraps the module and provider for a component, and the static proxy performs only
 * the module call.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCommentDetailModule_ProvideRecordCommentDetailModelFactory implements Factory<RecordCommentDetailContract.Model> {
  private final RecordCommentDetailModule module;

  /**
   * Queried once per get(), and its value is the argument to the module's provide method.
   */
  private final Provider<RecordCommentDetailModel> modelProvider;

  public RecordCommentDetailModule_ProvideRecordCommentDetailModelFactory(
      RecordCommentDetailModule module, Provider<RecordCommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCommentDetailContract.Model get() {
    // If the module returns null, this throws NullPointerException with this message, so injection
    // fails at this point rather than later.
    return Preconditions.checkNotNull(module.provideRecordCommentDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentDetailContract.Model> create(
      RecordCommentDetailModule module, Provider<RecordCommentDetailModel> modelProvider) {
    return new RecordCommentDetailModule_ProvideRecordCommentDetailModelFactory(module, modelProvider);
  }

  /**
   * Same module call as get(), but the caller supplies the model and no null check runs.
   */
  public static RecordCommentDetailContract.Model proxyProvideRecordCommentDetailModel(
      RecordCommentDetailModule instance, RecordCommentDetailModel model) {
    return instance.provideRecordCommentDetailModel(model);
  }
}
