/*
 * Implements Dagger's Factory for the RetrainHistoryContract.Model binding. get() pulls a
 * RetrainHistoryModel from the provider and routes it through the module's provide method. It
 * throws NullPointerException if that yields null. create() only builds a factory from its two
 * arguments.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrainHistoryModule_ProvideRetrainHistoryModelFactory implements Factory<RetrainHistoryContract.Model> {
  private final RetrainHistoryModule module;

  private final Provider<RetrainHistoryModel> modelProvider;

  public RetrainHistoryModule_ProvideRetrainHistoryModelFactory(RetrainHistoryModule module, Provider<RetrainHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RetrainHistoryContract.Model get() {
    // The provider is called on every get() and no result is stored. Reuse within an activity
    // scope must come from whatever wraps this factory.
    return Preconditions.checkNotNull(module.provideRetrainHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrainHistoryContract.Model> create(RetrainHistoryModule module, Provider<RetrainHistoryModel> modelProvider) {
    return new RetrainHistoryModule_ProvideRetrainHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link RetrainHistoryModule#provideRetrainHistoryModel(RetrainHistoryModel)}. */
  public static RetrainHistoryContract.Model proxyProvideRetrainHistoryModel(RetrainHistoryModule instance, RetrainHistoryModel model) {
    // Bypasses the null check that get() applies.
    return instance.provideRetrainHistoryModel(model);
  }
}
