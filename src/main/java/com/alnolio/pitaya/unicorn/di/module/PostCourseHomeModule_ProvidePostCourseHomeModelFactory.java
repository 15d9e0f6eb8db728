/*
 * Produces PostCourseHomeContract.Model by getting a PostCourseHomeModel from modelProvider,
 * passing it through PostCourseHomeModule, and rejecting null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.PostCourseHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostCourseHomeModule_ProvidePostCourseHomeModelFactory
    implements Factory<PostCourseHomeContract.Model> {
  private final PostCourseHomeModule module;

  private final Provider<PostCourseHomeModel> modelProvider;

  public PostCourseHomeModule_ProvidePostCourseHomeModelFactory(
      PostCourseHomeModule module, Provider<PostCourseHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached: each get() asks modelProvider again and calls the module again. A null
   * return from the module makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public PostCourseHomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePostCourseHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostCourseHomeContract.Model> create(
      PostCourseHomeModule module, Provider<PostCourseHomeModel> modelProvider) {
    return new PostCourseHomeModule_ProvidePostCourseHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link PostCourseHomeModule#providePostCourseHomeModel(PostCourseHomeModel)}. */
  public static PostCourseHomeContract.Model proxyProvidePostCourseHomeModel(
      PostCourseHomeModule instance, PostCourseHomeModel model) {
    // Direct call into the module for a model already at hand, without the provider or the null
    // check.
    return instance.providePostCourseHomeModel(model);
  }
}
