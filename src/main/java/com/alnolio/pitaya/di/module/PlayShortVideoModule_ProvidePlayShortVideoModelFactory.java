/*
 * Gives Dagger the short-video contract's Model. Each get() obtains a PlayShortVideoModel from the
 * provider, passes it through the module's provide method, and throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PlayShortVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlayShortVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayShortVideoModule_ProvidePlayShortVideoModelFactory implements Factory<PlayShortVideoContract.Model> {
  private final PlayShortVideoModule module;

  /**
   * Asked for a model on every get(). Whether repeated calls share one PlayShortVideoModel
   * therefore depends on this provider.
   */
  private final Provider<PlayShortVideoModel> modelProvider;

  public PlayShortVideoModule_ProvidePlayShortVideoModelFactory(PlayShortVideoModule module,
      Provider<PlayShortVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayShortVideoContract.Model get() {
    // The provider is called before the module. A null return throws NullPointerException with the
    // quoted message rather than being handed to the presenter.
    return Preconditions.checkNotNull(module.providePlayShortVideoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayShortVideoContract.Model> create(PlayShortVideoModule module,
      Provider<PlayShortVideoModel> modelProvider) {
    // Static creator equivalent to calling the constructor with the same module and provider.
    return new PlayShortVideoModule_ProvidePlayShortVideoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PlayShortVideoModule#providePlayShortVideoModel(PlayShortVideoModel)}.
   */
  public static PlayShortVideoContract.Model proxyProvidePlayShortVideoModel(
      PlayShortVideoModule instance, PlayShortVideoModel model) {
    // Routes an already-built model through the module without the null check get() applies.
    return instance.providePlayShortVideoModel(model);
  }
}
