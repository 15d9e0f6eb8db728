/*
 * Supplies the audio-play screen's View to a Dagger graph by returning what the held module's
 * provideUnicornAudioPlayView gives back. get() wraps that call in Preconditions.checkNotNull, so
 * if the module returns null, this throws a NullPointerException carrying the @Provides message
 * instead of passing null onward. create and the static proxy offer the same call, one as a
 * factory and one as a direct call.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory implements Factory<UnicornAudioPlayContract.View> {
  private final UnicornAudioPlayModule module;

  public UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory(UnicornAudioPlayModule module) {
    this.module = module;
  }

  @Override
  public UnicornAudioPlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornAudioPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornAudioPlayContract.View> create(
      UnicornAudioPlayModule module) {
    return new UnicornAudioPlayModule_ProvideUnicornAudioPlayViewFactory(module);
  }

  /** Proxies {@link UnicornAudioPlayModule#provideUnicornAudioPlayView()}. */
  public static UnicornAudioPlayContract.View proxyProvideUnicornAudioPlayView(
      UnicornAudioPlayModule instance) {
    return instance.provideUnicornAudioPlayView();
  }
}
