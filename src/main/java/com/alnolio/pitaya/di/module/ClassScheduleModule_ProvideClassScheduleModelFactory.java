/*
 * Produces the class schedule Model. get pulls a ClassScheduleModel from the provider, passes it
 * through the module's provide method and throws if the result is null. create builds a factory
 * from a module and provider, while the static proxy calls the module method directly without a
 * null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.ClassScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassScheduleModule_ProvideClassScheduleModelFactory implements Factory<ClassScheduleContract.Model> {
  private final ClassScheduleModule module;

  private final Provider<ClassScheduleModel> modelProvider;

  public ClassScheduleModule_ProvideClassScheduleModelFactory(
      ClassScheduleModule module, Provider<ClassScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassScheduleContract.Model get() {
    // A null from the provider comes back unchanged from the module and triggers the
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideClassScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassScheduleContract.Model> create(
      ClassScheduleModule module, Provider<ClassScheduleModel> modelProvider) {
    return new ClassScheduleModule_ProvideClassScheduleModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassScheduleModule#provideClassScheduleModel(ClassScheduleModel)}. */
  public static ClassScheduleContract.Model proxyProvideClassScheduleModel(
      ClassScheduleModule instance, ClassScheduleModel model) {
    return instance.provideClassScheduleModel(model);
  }
}
