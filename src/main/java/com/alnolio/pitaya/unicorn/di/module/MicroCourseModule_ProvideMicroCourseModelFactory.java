/*
 * Supplies the micro course contract Model on demand. Each get() asks modelProvider for a
 * MicroCourseModel, passes it to MicroCourseModule.provideMicroCourseModel, and rejects a null
 * result. create() builds the same factory as the constructor does. The static proxy calls the
 * module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCourseModule_ProvideMicroCourseModelFactory implements Factory<MicroCourseContract.Model> {
  private final MicroCourseModule module;

  private final Provider<MicroCourseModel> modelProvider;

  public MicroCourseModule_ProvideMicroCourseModelFactory(MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MicroCourseContract.Model get() {
    // Nothing is cached here, so every call runs modelProvider.get() first and then the module
    // method. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMicroCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.Model> create(MicroCourseModule module,
      Provider<MicroCourseModel> modelProvider) {
    return new MicroCourseModule_ProvideMicroCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MicroCourseModule#provideMicroCourseModel(MicroCourseModel)}. */
  public static MicroCourseContract.Model proxyProvideMicroCourseModel(
      MicroCourseModule instance, MicroCourseModel model) {
    // Skips the null check that get() applies.
    return instance.provideMicroCourseModel(model);
  }
}
