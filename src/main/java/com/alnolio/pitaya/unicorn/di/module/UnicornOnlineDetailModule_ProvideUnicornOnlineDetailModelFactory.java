/*
 * Produces the online detail screen's Model for a Dagger graph. get() requests a
 * UnicornOnlineDetailModel from modelProvider and passes it through the module's
 * provideUnicornOnlineDetailModel, which returns it unchanged as the contract type. If the result
 * is null, get() throws a NullPointerException with the @Provides message. create is the factory
 * entry point, and the static proxy calls the module method directly with a supplied model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlineDetailModule_ProvideUnicornOnlineDetailModelFactory implements Factory<UnicornOnlineDetailContract.Model> {
  private final UnicornOnlineDetailModule module;

  /**
   * Asked anew on every get(), so any reuse of the model depends on how this provider was built,
   * for example as a scoped wrapper.
   */
  private final Provider<UnicornOnlineDetailModel> modelProvider;

  public UnicornOnlineDetailModule_ProvideUnicornOnlineDetailModelFactory(
      UnicornOnlineDetailModule module, Provider<UnicornOnlineDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornOnlineDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlineDetailContract.Model> create(
      UnicornOnlineDetailModule module, Provider<UnicornOnlineDetailModel> modelProvider) {
    return new UnicornOnlineDetailModule_ProvideUnicornOnlineDetailModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link UnicornOnlineDetailModule#provideUnicornOnlineDetailModel(UnicornOnlineDetailModel)}.
   */
  public static UnicornOnlineDetailContract.Model proxyProvideUnicornOnlineDetailModel(
      UnicornOnlineDetailModule instance, UnicornOnlineDetailModel model) {
    return instance.provideUnicornOnlineDetailModel(model);
  }
}
