/*
 * Implements Dagger's Factory that returns the view held by a RecommendedTeacherModule. Only the
 * module is stored, so every get() reads the module's view field at call time. get() throws
 * NullPointerException if the module was built with a null view.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory implements Factory<RecommendedTeacherContract.View> {
  private final RecommendedTeacherModule module;

  public RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory(RecommendedTeacherModule module) {
    this.module = module;
  }

  @Override
  public RecommendedTeacherContract.View get() {
    return Preconditions.checkNotNull(module.provideRecommendedTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendedTeacherContract.View> create(RecommendedTeacherModule module) {
    return new RecommendedTeacherModule_ProvideRecommendedTeacherViewFactory(module);
  }

  /** Proxies {@link RecommendedTeacherModule#provideRecommendedTeacherView()}. */
  public static RecommendedTeacherContract.View proxyProvideRecommendedTeacherView(RecommendedTeacherModule instance) {
    // Unlike get(), this returns the module's view with no null check.
    return instance.provideRecommendedTeacherView();
  }
}
