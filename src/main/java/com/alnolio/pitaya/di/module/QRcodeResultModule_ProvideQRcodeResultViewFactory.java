/*
 * Gives Dagger the QR-code result contract's View by reading it from the module, and refuses a
 * null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRcodeResultModule_ProvideQRcodeResultViewFactory implements Factory<QRcodeResultContract.View> {
  private final QRcodeResultModule module;

  public QRcodeResultModule_ProvideQRcodeResultViewFactory(QRcodeResultModule module) {
    this.module = module;
  }

  @Override
  public QRcodeResultContract.View get() {
    // The module hands back the View from its constructor. If that was null, each call throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideQRcodeResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QRcodeResultContract.View> create(QRcodeResultModule module) {
    // Static creator that only wraps the constructor.
    return new QRcodeResultModule_ProvideQRcodeResultViewFactory(module);
  }

  /**
   * Proxies {@link QRcodeResultModule#provideQRcodeResultView()}.
   */
  public static QRcodeResultContract.View proxyProvideQRcodeResultView(QRcodeResultModule instance) {
    // Calls the module directly and, unlike get(), returns a null View as is.
    return instance.provideQRcodeResultView();
  }
}
