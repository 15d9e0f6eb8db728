/*
 * Supplies the pay-wait contract's View to Dagger by asking the module for the View it holds, and
 * fails fast if that View is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayWaitModule_ProvidePayWaitViewFactory implements Factory<PayWaitContract.View> {
  private final PayWaitModule module;

  public PayWaitModule_ProvidePayWaitViewFactory(PayWaitModule module) {
    this.module = module;
  }

  @Override
  public PayWaitContract.View get() {
    // The module returns whatever View it was built with. A module built with null therefore makes
    // every get() throw NullPointerException.
    return Preconditions.checkNotNull(module.providePayWaitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWaitContract.View> create(PayWaitModule module) {
    return new PayWaitModule_ProvidePayWaitViewFactory(module);
  }

  /**
   * Proxies {@link PayWaitModule#providePayWaitView()}.
   */
  public static PayWaitContract.View proxyProvidePayWaitView(PayWaitModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.providePayWaitView();
  }
}
