/*
 * Implements Dagger's Factory that returns the view stored in a ScanModule. get() throws
 * NullPointerException when that view is null. The proxy returns it as is.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideScanViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideScanViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    // The module is read on each call; this factory holds no view of its own.
    return Preconditions.checkNotNull(module.provideScanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.View> create(ScanModule module) {
    return new ScanModule_ProvideScanViewFactory(module);
  }

  /** Proxies {@link ScanModule#provideScanView()}. */
  public static ScanContract.View proxyProvideScanView(ScanModule instance) {
    return instance.provideScanView();
  }
}
