/*
 * Supplies the PPTplay contract View by calling PPTplayModule.providePPTplayView on each get(),
 * with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PPTplayModule_ProvidePPTplayViewFactory implements Factory<PPTplayContract.View> {
  private final PPTplayModule module;

  public PPTplayModule_ProvidePPTplayViewFactory(PPTplayModule module) {
    this.module = module;
  }

  @Override
  public PPTplayContract.View get() {
    // The module returns its stored view. A null view makes this throw NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.providePPTplayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PPTplayContract.View> create(PPTplayModule module) {
    return new PPTplayModule_ProvidePPTplayViewFactory(module);
  }

  /** Proxies {@link PPTplayModule#providePPTplayView()}. */
  public static PPTplayContract.View proxyProvidePPTplayView(PPTplayModule instance) {
    // Returns the stored view directly, with no null check.
    return instance.providePPTplayView();
  }
}
