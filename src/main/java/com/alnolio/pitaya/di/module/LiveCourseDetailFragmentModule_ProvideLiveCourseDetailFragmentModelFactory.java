/*
 * Supplies the live course detail fragment's model contract. get() requests a
 * LiveCourseDetailFragmentModel from the provider, sends it through
 * provideLiveCourseDetailFragmentModel, which returns it unchanged, and throws if the outcome is
 * null. create pairs a module with a provider. proxyProvideLiveCourseDetailFragmentModel calls the
 * module method on a caller-supplied model, without the provider or the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.LiveCourseDetailFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory implements Factory<LiveCourseDetailFragmentContract.Model> {
  private final LiveCourseDetailFragmentModule module;

  private final Provider<LiveCourseDetailFragmentModel> modelProvider;

  public LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory(
      LiveCourseDetailFragmentModule module, Provider<LiveCourseDetailFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseDetailFragmentContract.Model get() {
    // A null outcome stops here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLiveCourseDetailFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseDetailFragmentContract.Model> create(
      LiveCourseDetailFragmentModule module, Provider<LiveCourseDetailFragmentModel> modelProvider) {
    return new LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentModelFactory(
        module, modelProvider);
  }

  /**
   * Unlike get(), no null check is applied to the returned model.
   */
  public static LiveCourseDetailFragmentContract.Model proxyProvideLiveCourseDetailFragmentModel(
      LiveCourseDetailFragmentModule instance, LiveCourseDetailFragmentModel model) {
    return instance.provideLiveCourseDetailFragmentModel(model);
  }
}
