/*
 * Supplies the live course model contract. get() takes a LiveCourseModel from the provider, runs
 * it through provideLiveCourseModel, which returns it unchanged, and rejects a null result. create
 * builds the factory. proxyProvideLiveCourseModel calls the module method on a given model,
 * skipping the provider and the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseContract;
import com.alnolio.pitaya.mvp.model.LiveCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseModule_ProvideLiveCourseModelFactory implements Factory<LiveCourseContract.Model> {
  private final LiveCourseModule module;

  private final Provider<LiveCourseModel> modelProvider;

  public LiveCourseModule_ProvideLiveCourseModelFactory(
      LiveCourseModule module, Provider<LiveCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseContract.Model get() {
    // The provider is consulted before the module method; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLiveCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseContract.Model> create(
      LiveCourseModule module, Provider<LiveCourseModel> modelProvider) {
    return new LiveCourseModule_ProvideLiveCourseModelFactory(module, modelProvider);
  }

  public static LiveCourseContract.Model proxyProvideLiveCourseModel(
      LiveCourseModule instance, LiveCourseModel model) {
    return instance.provideLiveCourseModel(model);
  }
}
