/*
 * Returns the comment View stored in PlatformCommentModule, refusing null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformCommentModule_ProvidePlatformCommentViewFactory
    implements Factory<PlatformCommentContract.View> {
  private final PlatformCommentModule module;

  public PlatformCommentModule_ProvidePlatformCommentViewFactory(PlatformCommentModule module) {
    this.module = module;
  }

  /**
   * Because the module hands back the same field each time, every call yields the same View
   * object. A null field makes checkNotNull throw a NullPointerException.
   */
  @Override
  public PlatformCommentContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlatformCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentContract.View> create(PlatformCommentModule module) {
    return new PlatformCommentModule_ProvidePlatformCommentViewFactory(module);
  }

  /** Proxies {@link PlatformCommentModule#providePlatformCommentView()}. */
  public static PlatformCommentContract.View proxyProvidePlatformCommentView(
      PlatformCommentModule instance) {
    // Bypasses the null check, so a null view is returned as is.
    return instance.providePlatformCommentView();
  }
}
