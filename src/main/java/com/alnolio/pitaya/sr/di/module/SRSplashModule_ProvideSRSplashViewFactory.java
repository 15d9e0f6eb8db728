/*
 * Supplies an SRSplashContract.View by asking the module it holds. get() fails fast on a null
 * view, while the static proxy returns the module's result unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SRSplashModule_ProvideSRSplashViewFactory implements Factory<SRSplashContract.View> {
  private final SRSplashModule module;

  public SRSplashModule_ProvideSRSplashViewFactory(SRSplashModule module) {
    this.module = module;
  }

  @Override
  public SRSplashContract.View get() {
    // A module built without a view returns null here, and this check turns that into an immediate
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSRSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRSplashContract.View> create(SRSplashModule module) {
    return new SRSplashModule_ProvideSRSplashViewFactory(module);
  }

  public static SRSplashContract.View proxyProvideSRSplashView(SRSplashModule instance) {
    return instance.provideSRSplashView();
  }
}
