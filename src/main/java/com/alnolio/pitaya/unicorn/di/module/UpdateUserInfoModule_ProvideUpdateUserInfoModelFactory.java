/*
 * Adapts the module's model provider method into a Factory. Each get() asks the provider for an
 * UpdateUserInfoModel, passes it through the module and insists the result is non-null. create()
 * is the static way to build the factory, and the proxy method reaches the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory implements Factory<UpdateUserInfoContract.Model> {
  private final UpdateUserInfoModule module;

  private final Provider<UpdateUserInfoModel> modelProvider;

  public UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory(UpdateUserInfoModule module,
      Provider<UpdateUserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateUserInfoContract.Model get() {
    // The provider is queried on every call, and caching depends on how the surrounding component
    // wraps this factory. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUpdateUserInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUserInfoContract.Model> create(UpdateUserInfoModule module,
      Provider<UpdateUserInfoModel> modelProvider) {
    return new UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory(module, modelProvider);
  }

  public static UpdateUserInfoContract.Model proxyProvideUpdateUserInfoModel(
      UpdateUserInfoModule instance, UpdateUserInfoModel model) {
    // Calls the module with a model the caller already holds, with no null check.
    return instance.provideUpdateUserInfoModel(model);
  }
}
