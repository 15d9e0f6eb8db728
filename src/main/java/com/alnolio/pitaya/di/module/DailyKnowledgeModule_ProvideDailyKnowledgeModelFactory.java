/*
 * Supplies DailyKnowledgeContract.Model to Dagger by taking a DailyKnowledgeModel from
 * modelProvider on each get() and returning it through provideDailyKnowledgeModel, which passes it
 * back unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory implements Factory<DailyKnowledgeContract.Model> {
  private final DailyKnowledgeModule module;

  /**
   * Consulted on every get(), so whether a fresh model is built each time depends on this
   * provider.
   */
  private final Provider<DailyKnowledgeModel> modelProvider;

  public DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory(
      DailyKnowledgeModule module, Provider<DailyKnowledgeModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailyKnowledgeContract.Model get() {  
    // A null result makes checkNotNull throw NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<DailyKnowledgeContract.Model> create(
      DailyKnowledgeModule module, Provider<DailyKnowledgeModel> modelProvider) {  
    return new DailyKnowledgeModule_ProvideDailyKnowledgeModelFactory(module, modelProvider);  
  }

  /** Proxies {@link DailyKnowledgeModule#provideDailyKnowledgeModel(DailyKnowledgeModel)}. */
  public static DailyKnowledgeContract.Model proxyProvideDailyKnowledgeModel(
      DailyKnowledgeModule instance, DailyKnowledgeModel model) {  
    // Applies the module method to a caller-supplied model, without the null check.
    return instance.provideDailyKnowledgeModel(model);
  }
}
