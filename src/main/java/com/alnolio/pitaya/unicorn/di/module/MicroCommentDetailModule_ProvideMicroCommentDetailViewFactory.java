/*
 * Supplies the micro comment detail contract View by calling
 * MicroCommentDetailModule.provideMicroCommentDetailView on each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroCommentDetailModule_ProvideMicroCommentDetailViewFactory implements Factory<MicroCommentDetailContract.View> {
  private final MicroCommentDetailModule module;

  public MicroCommentDetailModule_ProvideMicroCommentDetailViewFactory(
      MicroCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public MicroCommentDetailContract.View get() {
    // The module returns the view it was built with. A null view makes this throw
    // NullPointerException with the given message. Each get() repeats the call.
    return Preconditions.checkNotNull(
        module.provideMicroCommentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCommentDetailContract.View> create(MicroCommentDetailModule module) {
    return new MicroCommentDetailModule_ProvideMicroCommentDetailViewFactory(module);
  }

  /** Proxies {@link MicroCommentDetailModule#provideMicroCommentDetailView()}. */
  public static MicroCommentDetailContract.View proxyProvideMicroCommentDetailView(
      MicroCommentDetailModule instance) {
    // Returns the module's stored view directly, with no null check.
    return instance.provideMicroCommentDetailView();
  }
}
