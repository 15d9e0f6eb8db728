/*
 * Supplies the study record contract Model by taking a StudyRecordModel from its provider and
 * handing it to the module's provide method. get() throws NullPointerException if the module
 * returns null. create builds the factory, and the static proxy calls the module with a given
 * model and skips the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRecordModule_ProvideStudyRecordModelFactory implements Factory<StudyRecordContract.Model> {
  private final StudyRecordModule module;

  private final Provider<StudyRecordModel> modelProvider;

  public StudyRecordModule_ProvideStudyRecordModelFactory(StudyRecordModule module, Provider<StudyRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRecordContract.Model get() {
    // modelProvider is asked before the module on every call, and nothing is stored here between
    // calls.
    return Preconditions.checkNotNull(module.provideStudyRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRecordContract.Model> create(StudyRecordModule module,
      Provider<StudyRecordModel> modelProvider) {
    return new StudyRecordModule_ProvideStudyRecordModelFactory(module, modelProvider);
  }

  public static StudyRecordContract.Model proxyProvideStudyRecordModel(StudyRecordModule instance,
      StudyRecordModel model) {
    return instance.provideStudyRecordModel(model);
  }
}
