/*
 * Hands Dagger a ShoppingCarContract.Model. get() draws a ShoppingCarModel from modelProvider,
 * passes it through provideShoppingCarModel and throws on null. create() builds the factory, and
 * the static proxy forwards to the module without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCarModule_ProvideShoppingCarModelFactory
    implements Factory<ShoppingCarContract.Model> {
  private final ShoppingCarModule module;

  private final Provider<ShoppingCarModel> modelProvider;

  public ShoppingCarModule_ProvideShoppingCarModelFactory(
      ShoppingCarModule module, Provider<ShoppingCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingCarContract.Model get() {
    // Since the module returns its argument unchanged, a null here can only originate in
    // modelProvider; each call asks it again, as nothing is cached.
    return Preconditions.checkNotNull(
        module.provideShoppingCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarContract.Model> create(
      ShoppingCarModule module, Provider<ShoppingCarModel> modelProvider) {
    return new ShoppingCarModule_ProvideShoppingCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShoppingCarModule#provideShoppingCarModel(ShoppingCarModel)}. */
  public static ShoppingCarContract.Model proxyProvideShoppingCarModel(
      ShoppingCarModule instance, ShoppingCarModel model) {
    return instance.provideShoppingCarModel(model);
  }
}
