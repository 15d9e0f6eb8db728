/*
 * Returns the view stored in a VerificationCodeModule; get throws a NullPointerException when that
 * view is null, while the static proxy returns it without any check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationCodeModule_ProvideVerificationCodeViewFactory implements Factory<VerificationCodeContract.View> {
  private final VerificationCodeModule module;

  public VerificationCodeModule_ProvideVerificationCodeViewFactory(VerificationCodeModule module) {
    this.module = module;
  }

  @Override
  public VerificationCodeContract.View get() {
    // Because VerificationCodeModule's constructor accepts null, a missing view surfaces here when
    // it is first requested rather than when the module is built.
    return Preconditions.checkNotNull(
        module.provideVerificationCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeContract.View> create(VerificationCodeModule module) {
    return new VerificationCodeModule_ProvideVerificationCodeViewFactory(module);
  }

  /** Proxies {@link VerificationCodeModule#provideVerificationCodeView()}. */
  public static VerificationCodeContract.View proxyProvideVerificationCodeView(
      VerificationCodeModule instance) {
    return instance.provideVerificationCodeView();
  }
}
