/*
 * Yields CreateMicroCourseTopContract.Model: get() fetches a CreateMicroCourseTopModel from
 * modelProvider, runs it through the module's provide method and throws if the result is null.
 * This factory stores no instance and calls the provider on every get(); reuse comes only from how
 * the component wraps it. create() builds the factory, while the static proxy calls the module
 * method directly and skips the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseTopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseTopModule_ProvideCreateMicroCourseTopModelFactory implements Factory<CreateMicroCourseTopContract.Model> {
  private final CreateMicroCourseTopModule module;

  private final Provider<CreateMicroCourseTopModel> modelProvider;

  public CreateMicroCourseTopModule_ProvideCreateMicroCourseTopModelFactory(
      CreateMicroCourseTopModule module, Provider<CreateMicroCourseTopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroCourseTopContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, since the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseTopModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseTopContract.Model> create(
      CreateMicroCourseTopModule module, Provider<CreateMicroCourseTopModel> modelProvider) {
    return new CreateMicroCourseTopModule_ProvideCreateMicroCourseTopModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseTopModule#provideCreateMicroCourseTopModel(CreateMicroCourseTopModel)}.
   */
  public static CreateMicroCourseTopContract.Model proxyProvideCreateMicroCourseTopModel(
      CreateMicroCourseTopModule instance, CreateMicroCourseTopModel model) {
    return instance.provideCreateMicroCourseTopModel(model);
  }
}
