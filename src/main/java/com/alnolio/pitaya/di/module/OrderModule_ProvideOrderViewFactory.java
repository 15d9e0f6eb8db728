/*
 * Hands the OrderContract.View returned by OrderModule.provideOrderView to a Dagger graph. get()
 * checks it for null, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // Turns a null from the module into a NullPointerException with this message when the view is
    // injected.
    return Preconditions.checkNotNull(module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    // Each call creates a new factory object.
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    return instance.provideOrderView();
  }
}
