/*
 * Supplies RecordCourseCommentContract.Model. get() pulls a RecordCourseCommentModel from
 * modelProvider, passes it to the module's provideRecordCourseCommentModel, and refuses a null
 * result. create builds the factory for a component, and the static proxy makes the same module
 * call without the check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory implements Factory<RecordCourseCommentContract.Model> {
  private final RecordCourseCommentModule module;

  /**
   * Asked for a model on each get(), so any reuse of instances comes from how this provider is
   * bound.
   */
  private final Provider<RecordCourseCommentModel> modelProvider;

  public RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory(
      RecordCourseCommentModule module, Provider<RecordCourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCourseCommentContract.Model get() {
    // The provider is resolved before the module call. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideRecordCourseCommentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseCommentContract.Model> create(
      RecordCourseCommentModule module, Provider<RecordCourseCommentModel> modelProvider) {
    return new RecordCourseCommentModule_ProvideRecordCourseCommentModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing model and calls the module directly, so a null result is returned rather
   * than rejected.
   */
  public static RecordCourseCommentContract.Model proxyProvideRecordCourseCommentModel(
      RecordCourseCommentModule instance, RecordCourseCommentModel model) {
    return instance.provideRecordCourseCommentModel(model);
  }
}
