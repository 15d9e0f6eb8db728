/*
 * Produces the OrderDetailContract.Model binding. Each get() fetches an OrderDetailModel from
 * modelProvider, runs it through OrderDetailModule.provideOrderDetailModel, and throws if the
 * result is null. The static members expose the same wiring for callers that have no factory
 * instance.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  /**
   * Queried once per get(); whether the model is reused is up to this provider.
   */
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // Since the module returns its argument unchanged, a NullPointerException here points back to
    // modelProvider.
    return Preconditions.checkNotNull(module.provideOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Model> create(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with no null check.
   */
  public static OrderDetailContract.Model proxyProvideOrderDetailModel(OrderDetailModule instance, OrderDetailModel model) {
    return instance.provideOrderDetailModel(model);
  }
}
