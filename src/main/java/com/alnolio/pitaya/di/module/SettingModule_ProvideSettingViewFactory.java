/*
 * Supplies SettingContract.View to Dagger by calling provideSettingView on the wrapped
 * SettingModule; create() builds the factory and the static proxy makes the call without a null
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Repeated on every get(); a null View throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideSettingView()}. */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    return instance.provideSettingView();
  }
}
