/*
 * Supplies RecordCourseDetailContract.Model. Each get() resolves a RecordCourseDetailModel from
 * modelProvider, maps it through the module's provideRecordCourseDetailModel, and throws if the
 * result is null. create wraps the module and provider for a component, and the static proxy calls
 * the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory implements Factory<RecordCourseDetailContract.Model> {
  private final RecordCourseDetailModule module;

  /**
   * Queried once per get(), and its value is the sole argument to the module's provide method.
   */
  private final Provider<RecordCourseDetailModel> modelProvider;

  public RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory(
      RecordCourseDetailModule module, Provider<RecordCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCourseDetailContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideRecordCourseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseDetailContract.Model> create(
      RecordCourseDetailModule module, Provider<RecordCourseDetailModel> modelProvider) {
    return new RecordCourseDetailModule_ProvideRecordCourseDetailModelFactory(module, modelProvider);
  }

  /**
   * Same mapping as get() for a caller-supplied model, with no null check.
   */
  public static RecordCourseDetailContract.Model proxyProvideRecordCourseDetailModel(
      RecordCourseDetailModule instance, RecordCourseDetailModel model) {
    return instance.provideRecordCourseDetailModel(model);
  }
}
