/*
 * Produces CreateMicroVideoContract.Model: get() takes a CreateMicroVideoModel from modelProvider,
 * routes it through the module's provide method and throws on a null result. The factory holds no
 * instance and calls the provider on each get(). create() builds the factory from a module and
 * provider, and the static proxy calls the module method directly, without the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroVideoModule_ProvideCreateMicroVideoModelFactory implements Factory<CreateMicroVideoContract.Model> {
  private final CreateMicroVideoModule module;

  private final Provider<CreateMicroVideoModel> modelProvider;

  public CreateMicroVideoModule_ProvideCreateMicroVideoModelFactory(CreateMicroVideoModule module,
      Provider<CreateMicroVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroVideoContract.Model get() {
    // Throws NullPointerException with this message if the module yields null, because the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideCreateMicroVideoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroVideoContract.Model> create(CreateMicroVideoModule module,
      Provider<CreateMicroVideoModel> modelProvider) {
    return new CreateMicroVideoModule_ProvideCreateMicroVideoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CreateMicroVideoModule#provideCreateMicroVideoModel(CreateMicroVideoModel)}.
   */
  public static CreateMicroVideoContract.Model proxyProvideCreateMicroVideoModel(
      CreateMicroVideoModule instance, CreateMicroVideoModel model) {
    return instance.provideCreateMicroVideoModel(model);
  }
}
