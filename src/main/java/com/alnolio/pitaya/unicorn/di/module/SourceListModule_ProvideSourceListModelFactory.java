/*
 * Produces the source list contract Model by taking a SourceListModel from its provider and
 * passing it through the module. get() fails with NullPointerException on a null result. create
 * builds the factory, and the static proxy calls the module without the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.SourceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceListModule_ProvideSourceListModelFactory implements Factory<SourceListContract.Model> {
  private final SourceListModule module;

  private final Provider<SourceListModel> modelProvider;

  public SourceListModule_ProvideSourceListModelFactory(SourceListModule module, Provider<SourceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceListContract.Model get() {
    // The provider is asked on every call, so whether the same instance comes back depends on that
    // provider's own lifetime.
    return Preconditions.checkNotNull(module.provideSourceListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceListContract.Model> create(SourceListModule module,
      Provider<SourceListModel> modelProvider) {
    return new SourceListModule_ProvideSourceListModelFactory(module, modelProvider);
  }

  public static SourceListContract.Model proxyProvideSourceListModel(SourceListModule instance,
      SourceListModel model) {
    return instance.provideSourceListModel(model);
  }
}
