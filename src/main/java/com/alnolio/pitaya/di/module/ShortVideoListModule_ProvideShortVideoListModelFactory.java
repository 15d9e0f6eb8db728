/*
 * Serves ShortVideoListContract.Model to Dagger. get() pulls a ShortVideoListModel from
 * modelProvider, passes it to provideShortVideoListModel and rejects null. create() builds the
 * factory, and the static proxy invokes the module method directly without the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShortVideoListContract;
import com.alnolio.pitaya.mvp.model.ShortVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortVideoListModule_ProvideShortVideoListModelFactory
    implements Factory<ShortVideoListContract.Model> {
  private final ShortVideoListModule module;

  private final Provider<ShortVideoListModel> modelProvider;

  public ShortVideoListModule_ProvideShortVideoListModelFactory(
      ShortVideoListModule module, Provider<ShortVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShortVideoListContract.Model get() {
    // Evaluated anew on every call, since this class holds no cached Model; whether callers share
    // an instance is up to modelProvider, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideShortVideoListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShortVideoListContract.Model> create(
      ShortVideoListModule module, Provider<ShortVideoListModel> modelProvider) {
    return new ShortVideoListModule_ProvideShortVideoListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShortVideoListModule#provideShortVideoListModel(ShortVideoListModel)}. */
  public static ShortVideoListContract.Model proxyProvideShortVideoListModel(
      ShortVideoListModule instance, ShortVideoListModel model) {
    return instance.provideShortVideoListModel(model);
  }
}
