/*
 * Creates CreateMicroCourseScondContract.Model on request: get() fetches a
 * CreateMicroCourseScondModel from modelProvider, hands it to the module's provide method and
 * throws if that returns null. Nothing is cached in this factory, so every get() calls the
 * provider again, and any reuse depends on how the component wraps the factory. create() builds
 * the factory from a module and provider, and the static proxy calls the module method directly,
 * without the null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.CreateMicroCourseScondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory implements Factory<CreateMicroCourseScondContract.Model> {
  private final CreateMicroCourseScondModule module;

  private final Provider<CreateMicroCourseScondModel> modelProvider;

  public CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory(
      CreateMicroCourseScondModule module, Provider<CreateMicroCourseScondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public CreateMicroCourseScondContract.Model get() {
    // Throws NullPointerException with this message when the provide method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCreateMicroCourseScondModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMicroCourseScondContract.Model> create(
      CreateMicroCourseScondModule module, Provider<CreateMicroCourseScondModel> modelProvider) {
    return new CreateMicroCourseScondModule_ProvideCreateMicroCourseScondModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseScondModule#provideCreateMicroCourseScondModel(CreateMicroCourseScondModel)}.
   */
  public static CreateMicroCourseScondContract.Model proxyProvideCreateMicroCourseScondModel(
      CreateMicroCourseScondModule instance, CreateMicroCourseScondModel model) {
    return instance.provideCreateMicroCourseScondModel(model);
  }
}
