/*
 * Produces MicroCourseContract.Model for Dagger. get() fetches a MicroCourseModel from
 * modelProvider, passes it through the module's provideMicroCourseModel, and throws a
 * NullPointerException if the result is null. create builds the factory.
 * proxyProvideMicroCourseModel calls the module with an existing model, without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.mvp.model.MicroCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseModule_ProvideMicroCourseModelFactory implements Factory<MicroCourseContract.Model> {
  private final MicroCourseModule module;

  /**
   * Used on every get() call, so each call may see a different or shared model depending on the
   * binding.
   */
  private final Provider<MicroCourseModel> modelProvider;

  public MicroCourseModule_ProvideMicroCourseModelFactory(MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MicroCourseContract.Model get() {
    // With the module shown, this returns the provider's model unchanged.
    return Preconditions.checkNotNull(module.provideMicroCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.Model> create(MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    return new MicroCourseModule_ProvideMicroCourseModelFactory(module, modelProvider);
  }

  public static MicroCourseContract.Model proxyProvideMicroCourseModel(MicroCourseModule instance,
      MicroCourseModel model) {
    return instance.provideMicroCourseModel(model);
  }
}
