/*
 * Gives a Dagger graph the PayFinishContract.View stored in a PayFinishModule. get() null-checks
 * the view; the static proxy does not.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayFinishModule_ProvidePayFinishViewFactory implements Factory<PayFinishContract.View> {
  private final PayFinishModule module;

  public PayFinishModule_ProvidePayFinishViewFactory(PayFinishModule module) {
    this.module = module;
  }

  @Override
  public PayFinishContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.providePayFinishView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFinishContract.View> create(PayFinishModule module) {
    // Returns a new factory object on each call.
    return new PayFinishModule_ProvidePayFinishViewFactory(module);
  }

  public static PayFinishContract.View proxyProvidePayFinishView(PayFinishModule instance) {
    return instance.providePayFinishView();
  }
}
