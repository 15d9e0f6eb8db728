/*
 * Supplies the watch-image screen's MVP model to Dagger. get() pulls a WatchImageModel from
 * modelProvider and runs it through WatchImageModule.provideWatchImageModel, which returns it
 * unchanged. It throws NullPointerException with the given message on null. create builds the
 * factory, and the static proxy skips the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.alnolio.pitaya.unicorn.mvp.model.WatchImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchImageModule_ProvideWatchImageModelFactory implements Factory<WatchImageContract.Model> {
  private final WatchImageModule module;

  private final Provider<WatchImageModel> modelProvider;

  public WatchImageModule_ProvideWatchImageModelFactory(WatchImageModule module, Provider<WatchImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WatchImageContract.Model get() {
    // modelProvider is asked on every call; any @ActivityScope reuse comes from how the component
    // wraps this factory, not from here.
    return Preconditions.checkNotNull(
        module.provideWatchImageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchImageContract.Model> create(WatchImageModule module, Provider<WatchImageModel> modelProvider) {
    return new WatchImageModule_ProvideWatchImageModelFactory(module, modelProvider);
  }

  /** Proxies {@link WatchImageModule#provideWatchImageModel(WatchImageModel)}. */
  public static WatchImageContract.Model proxyProvideWatchImageModel(WatchImageModule instance, WatchImageModel model) {
    return instance.provideWatchImageModel(model);
  }
}
