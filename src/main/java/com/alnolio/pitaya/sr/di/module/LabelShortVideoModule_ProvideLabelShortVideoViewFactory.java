/*
 * Dagger factory that returns the view held by LabelShortVideoModule. Each get() calls
 * provideLabelShortVideoView on the stored module, and a null view throws NullPointerException at
 * that point; proxyProvideLabelShortVideoView gives the same lookup without the check.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelShortVideoModule_ProvideLabelShortVideoViewFactory
    implements Factory<LabelShortVideoContract.View> {
  private final LabelShortVideoModule module;

  public LabelShortVideoModule_ProvideLabelShortVideoViewFactory(LabelShortVideoModule module) {
    this.module = module;
  }

  @Override
  public LabelShortVideoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLabelShortVideoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelShortVideoContract.View> create(LabelShortVideoModule module) {
    return new LabelShortVideoModule_ProvideLabelShortVideoViewFactory(module);
  }

  /** Proxies {@link LabelShortVideoModule#provideLabelShortVideoView()}. */
  public static LabelShortVideoContract.View proxyProvideLabelShortVideoView(
      LabelShortVideoModule instance) {
    // No null check here, so a caller using this proxy must handle a null view itself.
    return instance.provideLabelShortVideoView();
  }
}
