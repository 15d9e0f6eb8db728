/*
 * Creates the study home contract Model by pulling a StudyHomeModel from its provider and routing
 * it through the module's provide method. get() throws NullPointerException on a null result. The
 * static proxy calls the module directly with a given model and performs no check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.StudyHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyHomeModule_ProvideStudyHomeModelFactory implements Factory<StudyHomeContract.Model> {
  private final StudyHomeModule module;

  private final Provider<StudyHomeModel> modelProvider;

  public StudyHomeModule_ProvideStudyHomeModelFactory(StudyHomeModule module, Provider<StudyHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyHomeContract.Model get() {
    // No instance is cached here, and every call goes back to modelProvider before the module
    // runs.
    return Preconditions.checkNotNull(module.provideStudyHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHomeContract.Model> create(StudyHomeModule module,
      Provider<StudyHomeModel> modelProvider) {
    return new StudyHomeModule_ProvideStudyHomeModelFactory(module, modelProvider);
  }

  public static StudyHomeContract.Model proxyProvideStudyHomeModel(StudyHomeModule instance,
      StudyHomeModel model) {
    return instance.provideStudyHomeModel(model);
  }
}
