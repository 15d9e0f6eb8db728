/*
 * Implements Dagger's Factory that returns the view stored in a ReserveDetailsModule by calling
 * provideSignInCodeView. get() throws NullPointerException when that stored view is null. The
 * static proxy returns the view unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveDetailsModule_ProvideSignInCodeViewFactory implements Factory<ReserveDetailsContract.View> {
  private final ReserveDetailsModule module;

  /**
   * The module is kept, not the view, so each get() reads the module's field when it runs.
   */
  public ReserveDetailsModule_ProvideSignInCodeViewFactory(ReserveDetailsModule module) {
    this.module = module;
  }

  @Override
  public ReserveDetailsContract.View get() {
    return Preconditions.checkNotNull(module.provideSignInCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReserveDetailsContract.View> create(ReserveDetailsModule module) {
    return new ReserveDetailsModule_ProvideSignInCodeViewFactory(module);
  }

  /** Proxies {@link ReserveDetailsModule#provideSignInCodeView()}. */
  public static ReserveDetailsContract.View proxyProvideSignInCodeView(ReserveDetailsModule instance) {
    return instance.provideSignInCodeView();
  }
}
