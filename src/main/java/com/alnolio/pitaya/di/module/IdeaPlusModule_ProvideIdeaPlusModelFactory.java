/*
 * Supplies IdeaPlusContract.Model by taking an IdeaPlusModel from modelProvider and passing it
 * through IdeaPlusModule.provideIdeaPlusModel. get() performs the provider lookup and the module
 * call on every invocation and caches nothing.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.IdeaPlusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaPlusModule_ProvideIdeaPlusModelFactory implements Factory<IdeaPlusContract.Model> {
  private final IdeaPlusModule module;

  private final Provider<IdeaPlusModel> modelProvider;

  public IdeaPlusModule_ProvideIdeaPlusModelFactory(
      IdeaPlusModule module, Provider<IdeaPlusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below.
   */
  @Override
  public IdeaPlusContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideIdeaPlusModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdeaPlusContract.Model> create(
      IdeaPlusModule module, Provider<IdeaPlusModel> modelProvider) {
    return new IdeaPlusModule_ProvideIdeaPlusModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on a caller-held model, skipping both the provider and the null check.
   */
  public static IdeaPlusContract.Model proxyProvideIdeaPlusModel(
      IdeaPlusModule instance, IdeaPlusModel model) {
    return instance.provideIdeaPlusModel(model);
  }
}
