/*
 * Supplies PromoteCourseContract.Model. Each get() pulls a PromoteCourseModel from modelProvider,
 * hands it to the module's providePublicCourseModel, and checks that the result is not null.
 * create and the static proxy offer the same call for a component or for direct use.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PromoteCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoteCourseModule_ProvidePublicCourseModelFactory implements Factory<PromoteCourseContract.Model> {
  private final PromoteCourseModule module;

  /**
   * Consulted once per get() call, and its result is passed straight into the module method.
   */
  private final Provider<PromoteCourseModel> modelProvider;

  public PromoteCourseModule_ProvidePublicCourseModelFactory(PromoteCourseModule module,
      Provider<PromoteCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PromoteCourseContract.Model get() {
    // Order matters: the provider is resolved first, then the module maps it to the contract type,
    // and only then is null rejected with NullPointerException.
    return Preconditions.checkNotNull(module.providePublicCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoteCourseContract.Model> create(PromoteCourseModule module,
      Provider<PromoteCourseModel> modelProvider) {
    return new PromoteCourseModule_ProvidePublicCourseModelFactory(module, modelProvider);
  }

  /**
   * Performs the same mapping as get() but takes an already built model and does no null check.
   */
  public static PromoteCourseContract.Model proxyProvidePublicCourseModel(PromoteCourseModule instance,
      PromoteCourseModel model) {
    return instance.providePublicCourseModel(model);
  }
}
