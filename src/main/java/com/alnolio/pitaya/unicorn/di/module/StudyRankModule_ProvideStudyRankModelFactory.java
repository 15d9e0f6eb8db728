/*
 * Yields the study rank contract Model by fetching a StudyRankModel from its provider and passing
 * it to the module's provide method. get() guards against null with a NullPointerException. The
 * static proxy method invokes the module with a caller-given model and applies no guard.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyRankModule_ProvideStudyRankModelFactory implements Factory<StudyRankContract.Model> {
  private final StudyRankModule module;

  private final Provider<StudyRankModel> modelProvider;

  public StudyRankModule_ProvideStudyRankModelFactory(StudyRankModule module, Provider<StudyRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRankContract.Model get() {
    // The provider is consulted on each call, so this factory keeps no instance of its own between
    // calls.
    return Preconditions.checkNotNull(module.provideStudyRankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRankContract.Model> create(StudyRankModule module,
      Provider<StudyRankModel> modelProvider) {
    return new StudyRankModule_ProvideStudyRankModelFactory(module, modelProvider);
  }

  public static StudyRankContract.Model proxyProvideStudyRankModel(StudyRankModule instance,
      StudyRankModel model) {
    return instance.provideStudyRankModel(model);
  }
}
