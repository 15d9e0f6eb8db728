/*
 * Gives Dagger the published micro-course contract's Model. The injected provider builds a
 * PublishedMicroCourseModel, and the module's provide method returns it as the contract type. The
 * factory throws if that result is null. Both collaborators are fixed when the factory is built.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.PublishedMicroCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory implements Factory<PublishedMicroCourseContract.Model> {
  private final PublishedMicroCourseModule module;

  /**
   * Called once per get(). The factory does no caching of its own, so any reuse of a
   * PublishedMicroCourseModel comes from this provider.
   */
  private final Provider<PublishedMicroCourseModel> modelProvider;

  public PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory(
      PublishedMicroCourseModule module, Provider<PublishedMicroCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishedMicroCourseContract.Model get() {
    // The provider is resolved first, then passed to the module, which returns the same object. A
    // null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePublishedMicroCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishedMicroCourseContract.Model> create(
      PublishedMicroCourseModule module, Provider<PublishedMicroCourseModel> modelProvider) {
    // Static creator matching the constructor's arguments.
    return new PublishedMicroCourseModule_ProvidePublishedMicroCourseModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PublishedMicroCourseModule#providePublishedMicroCourseModel(PublishedMicroCourseModel)}.
   */
  public static PublishedMicroCourseContract.Model proxyProvidePublishedMicroCourseModel(
      PublishedMicroCourseModule instance, PublishedMicroCourseModel model) {
    // Runs the module method on a model the caller supplies. No null check follows, so a null
    // passes through.
    return instance.providePublishedMicroCourseModel(model);
  }
}
