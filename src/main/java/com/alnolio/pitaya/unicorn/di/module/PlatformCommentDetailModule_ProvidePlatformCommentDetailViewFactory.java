/*
 * Hands out the comment-detail View held by PlatformCommentDetailModule, failing fast if that
 * instance is null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory
    implements Factory<PlatformCommentDetailContract.View> {
  private final PlatformCommentDetailModule module;

  public PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory(
      PlatformCommentDetailModule module) {
    this.module = module;
  }

  /**
   * The module returns its stored field, so repeated calls give the same View. checkNotNull turns
   * a null field into a NullPointerException here rather than at some later use.
   */
  @Override
  public PlatformCommentDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlatformCommentDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentDetailContract.View> create(
      PlatformCommentDetailModule module) {
    return new PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory(module);
  }

  /** Proxies {@link PlatformCommentDetailModule#providePlatformCommentDetailView()}. */
  public static PlatformCommentDetailContract.View proxyProvidePlatformCommentDetailView(
      PlatformCommentDetailModule instance) {
    // Unlike get(), this path performs no null check.
    return instance.providePlatformCommentDetailView();
  }
}
