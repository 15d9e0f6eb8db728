/*
 * Supplies a VipCourseListContract.Model to Dagger. get() takes a VipCourseListModel from the
 * injected provider and runs it through the module's provide method. It then rejects a null
 * result. create() builds the factory over a module and provider, and the static proxy calls the
 * module directly with a given model.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;
import com.alnolio.pitaya.sr.mvp.model.VipCourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class VipCourseListModule_ProvideVipCourseListModelFactory implements Factory<VipCourseListContract.Model> {
  private final VipCourseListModule module;

  private final Provider<VipCourseListModel> modelProvider;

  public VipCourseListModule_ProvideVipCourseListModelFactory(
      VipCourseListModule module, Provider<VipCourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipCourseListContract.Model get() {
    // A null from provideVipCourseListModel throws a NullPointerException here, so consumers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideVipCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipCourseListContract.Model> create(
      VipCourseListModule module, Provider<VipCourseListModel> modelProvider) {
    return new VipCourseListModule_ProvideVipCourseListModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this neither consults the provider nor null-checks the module's result.
   */
  public static VipCourseListContract.Model proxyProvideVipCourseListModel(
      VipCourseListModule instance, VipCourseListModel model) {
    return instance.provideVipCourseListModel(model);
  }
}
