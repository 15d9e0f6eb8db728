/*
 * Turns the module's model binding into a Factory. get() takes a ComfirmModel from the provider,
 * passes it through the module's provider method and rejects a null result. The static create
 * builds the factory, and the proxy calls the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.ComfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComfirmModule_ProvideComfirmModelFactory implements Factory<ComfirmContract.Model> {
  private final ComfirmModule module;

  private final Provider<ComfirmModel> modelProvider;

  public ComfirmModule_ProvideComfirmModelFactory(ComfirmModule module,
      Provider<ComfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComfirmContract.Model get() {
    // The binding is not marked nullable, so a null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideComfirmModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComfirmContract.Model> create(ComfirmModule module,
      Provider<ComfirmModel> modelProvider) {
    return new ComfirmModule_ProvideComfirmModelFactory(module, modelProvider);
  }

  public static ComfirmContract.Model proxyProvideComfirmModel(ComfirmModule instance,
      ComfirmModel model) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideComfirmModel(model);
  }
}
