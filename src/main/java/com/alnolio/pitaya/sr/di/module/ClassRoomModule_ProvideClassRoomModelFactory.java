/*
 * Produces ClassRoomContract.Model on request by taking a ClassRoomModel from its provider and
 * passing it through the module's provide method.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;
import com.alnolio.pitaya.sr.mvp.model.ClassRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRoomModule_ProvideClassRoomModelFactory implements Factory<ClassRoomContract.Model> {
  private final ClassRoomModule module;

  private final Provider<ClassRoomModel> modelProvider;

  public ClassRoomModule_ProvideClassRoomModelFactory(
      ClassRoomModule module, Provider<ClassRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call pulls a fresh model from modelProvider and holds nothing itself; a null return from
   * the module raises a NullPointerException carrying the message below.
   */
  @Override
  public ClassRoomContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassRoomContract.Model> create(
      ClassRoomModule module, Provider<ClassRoomModel> modelProvider) {
    return new ClassRoomModule_ProvideClassRoomModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a given model, bypassing the provider and the null
   * check.
   */
  public static ClassRoomContract.Model proxyProvideClassRoomModel(
      ClassRoomModule instance, ClassRoomModel model) {
    return instance.provideClassRoomModel(model);
  }
}
