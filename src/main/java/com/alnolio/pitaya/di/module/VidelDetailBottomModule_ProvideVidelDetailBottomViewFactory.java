/*
 * Supplies VidelDetailBottomContract.View to Dagger by calling the module's
 * provideVidelDetailBottomView on each get(). It takes no other provider, so the view depends only
 * on the module instance passed in.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class VidelDetailBottomModule_ProvideVidelDetailBottomViewFactory implements Factory<VidelDetailBottomContract.View> {
  private final VidelDetailBottomModule module;

  public VidelDetailBottomModule_ProvideVidelDetailBottomViewFactory(
      VidelDetailBottomModule module) {
    this.module = module;
  }

  @Override
  public VidelDetailBottomContract.View get() {
    // Each call reaches the module again and throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideVidelDetailBottomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VidelDetailBottomContract.View> create(VidelDetailBottomModule module) {
    return new VidelDetailBottomModule_ProvideVidelDetailBottomViewFactory(module);
  }

  /** Proxies {@link VidelDetailBottomModule#provideVidelDetailBottomView()}. */
  public static VidelDetailBottomContract.View proxyProvideVidelDetailBottomView(
      VidelDetailBottomModule instance) {
    // Makes the same call as get() but without the null check.
    return instance.provideVidelDetailBottomView();
  }
}
