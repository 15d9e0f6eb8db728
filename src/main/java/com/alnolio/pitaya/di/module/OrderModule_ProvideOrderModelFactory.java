/*
 * Supplies the OrderContract.Model binding by pulling an OrderModel from modelProvider on each
 * get() and passing it to OrderModule.provideOrderModel. Only get() checks the result for null;
 * the static proxy calls the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  /**
   * Consulted once per get(), so model sharing depends on this provider's own caching.
   */
  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // Throws a NullPointerException with this message if provideOrderModel returns null.
    return Preconditions.checkNotNull(module.provideOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes a new factory object each time.
   */
  public static Factory<OrderContract.Model> create(OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  public static OrderContract.Model proxyProvideOrderModel(OrderModule instance, OrderModel model) {
    return instance.provideOrderModel(model);
  }
}
