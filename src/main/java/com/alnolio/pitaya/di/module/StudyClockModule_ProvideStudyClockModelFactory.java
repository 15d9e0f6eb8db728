/*
 * Turns a StudyClockModel from modelProvider into the StudyClockContract.Model binding. Each get()
 * asks the provider, passes the value to StudyClockModule.provideStudyClockModel, and rejects a
 * null outcome.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.StudyClockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyClockModule_ProvideStudyClockModelFactory implements Factory<StudyClockContract.Model> {
  private final StudyClockModule module;

  /**
   * Queried anew on each get(), before the module method runs.
   */
  private final Provider<StudyClockModel> modelProvider;

  public StudyClockModule_ProvideStudyClockModelFactory(
      StudyClockModule module, Provider<StudyClockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyClockContract.Model get() {
    // provideStudyClockModel returns its input, so a null from the provider makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStudyClockModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyClockContract.Model> create(
      StudyClockModule module, Provider<StudyClockModel> modelProvider) {
    return new StudyClockModule_ProvideStudyClockModelFactory(module, modelProvider);
  }

  /** Proxies #provideStudyClockModel(StudyClockModel). */
  public static StudyClockContract.Model proxyProvideStudyClockModel(
      StudyClockModule instance, StudyClockModel model) {
    // Bypasses both the provider and the null check.
    return instance.provideStudyClockModel(model);
  }
}
