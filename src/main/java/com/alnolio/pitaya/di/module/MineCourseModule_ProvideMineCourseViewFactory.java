/*
 * Supplies the MineCourseContract.View stored in a MineCourseModule. get() throws a
 * NullPointerException if that view is null. proxyProvideMineCourseView returns it with no check.
 * create builds the factory around a module.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCourseModule_ProvideMineCourseViewFactory implements Factory<MineCourseContract.View> {
  private final MineCourseModule module;

  public MineCourseModule_ProvideMineCourseViewFactory(MineCourseModule module) {
    this.module = module;
  }

  @Override
  public MineCourseContract.View get() {
    return Preconditions.checkNotNull(module.provideMineCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCourseContract.View> create(MineCourseModule module) {
    return new MineCourseModule_ProvideMineCourseViewFactory(module);
  }

  /**
   * Returns the module's view even when it is null.
   */
  public static MineCourseContract.View proxyProvideMineCourseView(MineCourseModule instance) {
    return instance.provideMineCourseView();
  }
}
