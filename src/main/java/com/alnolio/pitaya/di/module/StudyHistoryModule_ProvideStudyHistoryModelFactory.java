/*
 * Builds the StudyHistoryContract.Model binding. Each get() draws a StudyHistoryModel from
 * modelProvider, runs it through StudyHistoryModule.provideStudyHistoryModel, and refuses to hand
 * out null. The static create() returns the same factory as the constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;
import com.alnolio.pitaya.mvp.model.StudyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHistoryModule_ProvideStudyHistoryModelFactory implements Factory<StudyHistoryContract.Model> {
  private final StudyHistoryModule module;

  /**
   * Asked once per get(); this factory caches nothing itself.
   */
  private final Provider<StudyHistoryModel> modelProvider;

  public StudyHistoryModule_ProvideStudyHistoryModelFactory(
      StudyHistoryModule module, Provider<StudyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyHistoryContract.Model get() {
    // Because the module returns its argument, a null from modelProvider ends here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStudyHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHistoryContract.Model> create(
      StudyHistoryModule module, Provider<StudyHistoryModel> modelProvider) {
    return new StudyHistoryModule_ProvideStudyHistoryModelFactory(module, modelProvider);
  }

  /** Proxies #provideStudyHistoryModel(StudyHistoryModel). */
  public static StudyHistoryContract.Model proxyProvideStudyHistoryModel(
      StudyHistoryModule instance, StudyHistoryModel model) {
    // Applies the module to a caller-supplied model and skips the null check.
    return instance.provideStudyHistoryModel(model);
  }
}
