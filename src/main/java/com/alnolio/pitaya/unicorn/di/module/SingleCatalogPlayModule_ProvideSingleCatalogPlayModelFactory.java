/*
 * Builds the play screen's contract Model by taking a SingleCatalogPlayModel from its provider and
 * passing it through the module's provide method. get() rejects a null result. The static proxy
 * method calls the module directly with a model the caller supplies and skips that null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory implements Factory<SingleCatalogPlayContract.Model> {
  private final SingleCatalogPlayModule module;

  private final Provider<SingleCatalogPlayModel> modelProvider;

  public SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory(SingleCatalogPlayModule module, Provider<SingleCatalogPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleCatalogPlayContract.Model get() {
    // This factory caches nothing, so each get() goes to modelProvider first. If the module
    // returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideSingleCatalogPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleCatalogPlayContract.Model> create(SingleCatalogPlayModule module, Provider<SingleCatalogPlayModel> modelProvider) {
    return new SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory(module, modelProvider);
  }

  public static SingleCatalogPlayContract.Model proxyProvideSingleCatalogPlayModel(SingleCatalogPlayModule instance, SingleCatalogPlayModel model) {
    return instance.provideSingleCatalogPlayModel(model);
  }
}
