/*
 * Dagger factory returning the SRRunCommentContract.View stored in an SRRunCommentModule. It holds
 * only the module, so every get() reads the view again and throws NullPointerException if it is
 * null; create is equivalent to the constructor.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SRRunCommentModule_ProvideSRRunCommentViewFactory
    implements Factory<SRRunCommentContract.View> {
  private final SRRunCommentModule module;

  public SRRunCommentModule_ProvideSRRunCommentViewFactory(SRRunCommentModule module) {
    this.module = module;
  }

  @Override
  public SRRunCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSRRunCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRRunCommentContract.View> create(SRRunCommentModule module) {
    return new SRRunCommentModule_ProvideSRRunCommentViewFactory(module);
  }

  /** Proxies {@link SRRunCommentModule#provideSRRunCommentView()}. */
  public static SRRunCommentContract.View proxyProvideSRRunCommentView(SRRunCommentModule instance) {
    // Unchecked path: a null view from the module is passed straight to the caller.
    return instance.provideSRRunCommentView();
  }
}
