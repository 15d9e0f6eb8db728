/*
 * Supplies PostCourseContract.Model to the dependency graph. Each get() asks modelProvider for a
 * PostCourseModel, passes it to the module's providePostCourseModel, and rejects a null result.
 * create wraps a module and provider for a component to hold, while the static proxy calls the
 * module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.PostCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostCourseModule_ProvidePostCourseModelFactory implements Factory<PostCourseContract.Model> {
  private final PostCourseModule module;

  /**
   * Asked for a fresh PostCourseModel on every get(). Whether that is a new object depends on how
   * the provider itself is bound.
   */
  private final Provider<PostCourseModel> modelProvider;

  public PostCourseModule_ProvidePostCourseModelFactory(PostCourseModule module,
      Provider<PostCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostCourseContract.Model get() {
    // A null from the module throws NullPointerException with this message here, so the null never
    // reaches an injection site.
    return Preconditions.checkNotNull(module.providePostCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostCourseContract.Model> create(PostCourseModule module,
      Provider<PostCourseModel> modelProvider) {
    return new PostCourseModule_ProvidePostCourseModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this skips the null check and returns the module's result as is.
   */
  public static PostCourseContract.Model proxyProvidePostCourseModel(PostCourseModule instance,
      PostCourseModel model) {
    return instance.providePostCourseModel(model);
  }
}
