/*
 * Hands Dagger a ShoppingCarContract.View read from the wrapped module; create() builds the
 * factory and the static proxy returns the View with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCarModule_ProvideShoppingCarViewFactory
    implements Factory<ShoppingCarContract.View> {
  private final ShoppingCarModule module;

  public ShoppingCarModule_ProvideShoppingCarViewFactory(ShoppingCarModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCarContract.View get() {
    // The module returns its stored field, so all calls share one reference; a module built with
    // null makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShoppingCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarContract.View> create(ShoppingCarModule module) {
    return new ShoppingCarModule_ProvideShoppingCarViewFactory(module);
  }

  /** Proxies {@link ShoppingCarModule#provideShoppingCarView()}. */
  public static ShoppingCarContract.View proxyProvideShoppingCarView(ShoppingCarModule instance) {
    return instance.provideShoppingCarView();
  }
}
