/*
 * Adapts the module's model provider method into a Factory. Each get() asks the provider for an
 * UpdatePasswordModel, passes it through the module and insists the result is non-null. create()
 * is the static way to build the factory, and the proxy method reaches the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePasswordModule_ProvideUpdatePasswordModelFactory implements Factory<UpdatePasswordContract.Model> {
  private final UpdatePasswordModule module;

  private final Provider<UpdatePasswordModel> modelProvider;

  public UpdatePasswordModule_ProvideUpdatePasswordModelFactory(UpdatePasswordModule module,
      Provider<UpdatePasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePasswordContract.Model get() {
    // The provider is queried on every call, and caching depends on how the surrounding component
    // wraps this factory. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUpdatePasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.Model> create(UpdatePasswordModule module,
      Provider<UpdatePasswordModel> modelProvider) {
    return new UpdatePasswordModule_ProvideUpdatePasswordModelFactory(module, modelProvider);
  }

  public static UpdatePasswordContract.Model proxyProvideUpdatePasswordModel(
      UpdatePasswordModule instance, UpdatePasswordModel model) {
    // Calls the module with a model the caller already holds, with no null check.
    return instance.provideUpdatePasswordModel(model);
  }
}
