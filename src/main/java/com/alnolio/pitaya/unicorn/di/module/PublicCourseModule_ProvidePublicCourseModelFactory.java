/*
 * Supplies PublicCourseContract.Model. Each get() resolves a PublicCourseModel from modelProvider,
 * passes it through the module's providePublicCourseModel, and throws if that returns null. create
 * builds a factory for a component, and the static proxy runs the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PublicCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicCourseModule_ProvidePublicCourseModelFactory implements Factory<PublicCourseContract.Model> {
  private final PublicCourseModule module;

  /**
   * Resolved on every get(), so this factory by itself adds no caching.
   */
  private final Provider<PublicCourseModel> modelProvider;

  public PublicCourseModule_ProvidePublicCourseModelFactory(PublicCourseModule module,
      Provider<PublicCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicCourseContract.Model get() {
    // A null result becomes a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.providePublicCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicCourseContract.Model> create(PublicCourseModule module,
      Provider<PublicCourseModel> modelProvider) {
    return new PublicCourseModule_ProvidePublicCourseModelFactory(module, modelProvider);
  }

  /**
   * Direct call into the module with a caller-supplied model, and no null check.
   */
  public static PublicCourseContract.Model proxyProvidePublicCourseModel(PublicCourseModule instance,
      PublicCourseModel model) {
    return instance.providePublicCourseModel(model);
  }
}
