/*
 * Supplies the micro course play contract Model on demand. Each get() asks modelProvider for a
 * MicroCoursePlayModel, passes it to MicroCoursePlayModule.provideMicroCoursePlayModel, and
 * rejects a null result. create() builds the same factory as the constructor does. The static
 * proxy calls the module method without that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.MicroCoursePlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroCoursePlayModule_ProvideMicroCoursePlayModelFactory implements Factory<MicroCoursePlayContract.Model> {
  private final MicroCoursePlayModule module;

  private final Provider<MicroCoursePlayModel> modelProvider;

  public MicroCoursePlayModule_ProvideMicroCoursePlayModelFactory(MicroCoursePlayModule module,
      Provider<MicroCoursePlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MicroCoursePlayContract.Model get() {
    // This class does no caching: every call runs modelProvider.get() and then the module method,
    // which returns that same object. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMicroCoursePlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCoursePlayContract.Model> create(MicroCoursePlayModule module,
      Provider<MicroCoursePlayModel> modelProvider) {
    return new MicroCoursePlayModule_ProvideMicroCoursePlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link MicroCoursePlayModule#provideMicroCoursePlayModel(MicroCoursePlayModel)}. */
  public static MicroCoursePlayContract.Model proxyProvideMicroCoursePlayModel(
      MicroCoursePlayModule instance, MicroCoursePlayModel model) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideMicroCoursePlayModel(model);
  }
}
