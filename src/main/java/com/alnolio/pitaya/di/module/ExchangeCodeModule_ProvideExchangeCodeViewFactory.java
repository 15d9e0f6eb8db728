/*
 * Supplies ExchangeCodeContract.View by delegating each get() to
 * ExchangeCodeModule.provideExchangeCodeView.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeCodeModule_ProvideExchangeCodeViewFactory implements Factory<ExchangeCodeContract.View> {
  private final ExchangeCodeModule module;

  public ExchangeCodeModule_ProvideExchangeCodeViewFactory(ExchangeCodeModule module) {
    this.module = module;
  }

  /**
   * Fails fast with NullPointerException when the module holds a null view, so the error appears
   * at injection time.
   */
  @Override
  public ExchangeCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExchangeCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeCodeContract.View> create(ExchangeCodeModule module) {
    return new ExchangeCodeModule_ProvideExchangeCodeViewFactory(module);
  }

  /**
   * Makes the same module call as get() but without the null check.
   */
  public static ExchangeCodeContract.View proxyProvideExchangeCodeView(
      ExchangeCodeModule instance) {
    return instance.provideExchangeCodeView();
  }
}
