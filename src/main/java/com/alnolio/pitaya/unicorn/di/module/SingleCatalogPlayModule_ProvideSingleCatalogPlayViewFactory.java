/*
 * Hands out the View the play module was built with by delegating to the module's provide method.
 * get() throws NullPointerException if the module holds a null view, while the static proxy
 * returns whatever the module gives, null included.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory implements Factory<SingleCatalogPlayContract.View> {
  private final SingleCatalogPlayModule module;

  public SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory(SingleCatalogPlayModule module) {
    this.module = module;
  }

  @Override
  public SingleCatalogPlayContract.View get() {
    // The module sets its view only in its constructor, so every call returns the same object.
    return Preconditions.checkNotNull(module.provideSingleCatalogPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleCatalogPlayContract.View> create(SingleCatalogPlayModule module) {
    return new SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory(module);
  }

  public static SingleCatalogPlayContract.View proxyProvideSingleCatalogPlayView(SingleCatalogPlayModule instance) {
    return instance.provideSingleCatalogPlayView();
  }
}
