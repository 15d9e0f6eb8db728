/*
 * Supplies PromoteCourseContract.View by delegating to the module's providePromoteCourseView. The
 * instance form checks for null, and the static form does not.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PromoteCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoteCourseModule_ProvidePromoteCourseViewFactory implements Factory<PromoteCourseContract.View> {
  private final PromoteCourseModule module;

  public PromoteCourseModule_ProvidePromoteCourseViewFactory(PromoteCourseModule module) {
    this.module = module;
  }

  @Override
  public PromoteCourseContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.providePromoteCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoteCourseContract.View> create(PromoteCourseModule module) {
    return new PromoteCourseModule_ProvidePromoteCourseViewFactory(module);
  }

  /**
   * Returns the module's View directly, with no null check.
   */
  public static PromoteCourseContract.View proxyProvidePromoteCourseView(PromoteCourseModule instance) {
    return instance.providePromoteCourseView();
  }
}
