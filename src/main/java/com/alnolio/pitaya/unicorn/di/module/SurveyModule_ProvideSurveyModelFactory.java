/*
 * Produces the survey contract Model by taking a SurveyModel from its provider and passing it
 * through the module. get() throws NullPointerException on a null result. The static proxy calls
 * the module directly with a supplied model and performs no check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.SurveyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyModelFactory implements Factory<SurveyContract.Model> {
  private final SurveyModule module;

  private final Provider<SurveyModel> modelProvider;

  public SurveyModule_ProvideSurveyModelFactory(SurveyModule module, Provider<SurveyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyContract.Model get() {
    // This factory holds no instance, so each call fetches from modelProvider first.
    return Preconditions.checkNotNull(module.provideSurveyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyContract.Model> create(SurveyModule module,
      Provider<SurveyModel> modelProvider) {
    return new SurveyModule_ProvideSurveyModelFactory(module, modelProvider);
  }

  public static SurveyContract.Model proxyProvideSurveyModel(SurveyModule instance,
      SurveyModel model) {
    return instance.provideSurveyModel(model);
  }
}
