/*
 * Gives Dagger the short-video contract's View by reading it from the module, and refuses a null
 * result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayShortVideoModule_ProvidePlayShortVideoViewFactory implements Factory<PlayShortVideoContract.View> {
  private final PlayShortVideoModule module;

  public PlayShortVideoModule_ProvidePlayShortVideoViewFactory(PlayShortVideoModule module) {
    this.module = module;
  }

  @Override
  public PlayShortVideoContract.View get() {
    // Returns the View the module was constructed with. A null one throws NullPointerException
    // here on every call.
    return Preconditions.checkNotNull(module.providePlayShortVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayShortVideoContract.View> create(PlayShortVideoModule module) {
    // Static creator that only wraps the constructor.
    return new PlayShortVideoModule_ProvidePlayShortVideoViewFactory(module);
  }

  /**
   * Proxies {@link PlayShortVideoModule#providePlayShortVideoView()}.
   */
  public static PlayShortVideoContract.View proxyProvidePlayShortVideoView(
      PlayShortVideoModule instance) {
    // Direct module call. Unlike get(), it lets a null View through.
    return instance.providePlayShortVideoView();
  }
}
