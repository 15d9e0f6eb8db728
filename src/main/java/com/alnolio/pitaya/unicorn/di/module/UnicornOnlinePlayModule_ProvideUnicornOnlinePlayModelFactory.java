/*
 * Supplies the online play screen's Model to a Dagger graph. get() fetches a
 * UnicornOnlinePlayModel from modelProvider and hands it to the module's
 * provideUnicornOnlinePlayModel, which returns it as UnicornOnlinePlayContract.Model. If the
 * result is null, get() throws a NullPointerException with the @Provides message. create builds
 * the factory from a module and a provider, and the static proxy calls the module method with an
 * existing model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlinePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory implements Factory<UnicornOnlinePlayContract.Model> {
  private final UnicornOnlinePlayModule module;

  /**
   * Read on every get(), so whether the same model comes back depends on this provider, not on
   * this factory.
   */
  private final Provider<UnicornOnlinePlayModel> modelProvider;

  public UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory(
      UnicornOnlinePlayModule module, Provider<UnicornOnlinePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornOnlinePlayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlinePlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlinePlayContract.Model> create(
      UnicornOnlinePlayModule module, Provider<UnicornOnlinePlayModel> modelProvider) {
    return new UnicornOnlinePlayModule_ProvideUnicornOnlinePlayModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link UnicornOnlinePlayModule#provideUnicornOnlinePlayModel(UnicornOnlinePlayModel)}.
   */
  public static UnicornOnlinePlayContract.Model proxyProvideUnicornOnlinePlayModel(
      UnicornOnlinePlayModule instance, UnicornOnlinePlayModel model) {
    return instance.provideUnicornOnlinePlayModel(model);
  }
}
