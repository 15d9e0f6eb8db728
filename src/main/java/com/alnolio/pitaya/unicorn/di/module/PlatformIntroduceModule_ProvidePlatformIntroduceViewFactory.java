/*
 * Returns the introduce View held by PlatformIntroduceModule, rejecting null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory
    implements Factory<PlatformIntroduceContract.View> {
  private final PlatformIntroduceModule module;

  public PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory(
      PlatformIntroduceModule module) {
    this.module = module;
  }

  /**
   * Each call re-reads the module, which returns the same stored field, so the View is always the
   * same object. A null field makes checkNotNull throw a NullPointerException.
   */
  @Override
  public PlatformIntroduceContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlatformIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformIntroduceContract.View> create(PlatformIntroduceModule module) {
    return new PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory(module);
  }

  /** Proxies {@link PlatformIntroduceModule#providePlatformIntroduceView()}. */
  public static PlatformIntroduceContract.View proxyProvidePlatformIntroduceView(
      PlatformIntroduceModule instance) {
    // This static path omits the null check, so null comes back as null.
    return instance.providePlatformIntroduceView();
  }
}
