/*
 * Gives Dagger the login contract's View by reading the View stored in the module, and rejects a
 * null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PitayaLoginModule_ProvidePitayaLoginViewFactory implements Factory<PitayaLoginContract.View> {
  private final PitayaLoginModule module;

  public PitayaLoginModule_ProvidePitayaLoginViewFactory(PitayaLoginModule module) {
    this.module = module;
  }

  @Override
  public PitayaLoginContract.View get() {
    // The module returns the View its constructor received. If that was null, every call here
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePitayaLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PitayaLoginContract.View> create(PitayaLoginModule module) {
    // Static creator that simply wraps the constructor.
    return new PitayaLoginModule_ProvidePitayaLoginViewFactory(module);
  }

  /**
   * Proxies {@link PitayaLoginModule#providePitayaLoginView()}.
   */
  public static PitayaLoginContract.View proxyProvidePitayaLoginView(PitayaLoginModule instance) {
    // Direct module call for callers outside a factory. It does not check the result for null.
    return instance.providePitayaLoginView();
  }
}
