/*
 * Supplies the live course detail fragment's view contract. get() returns the view held by the
 * module and throws NullPointerException when it is null. create builds the factory from a module.
 * proxyProvideLiveCourseDetailFragmentView hands back the module's view directly, with no null
 * check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory implements Factory<LiveCourseDetailFragmentContract.View> {
  private final LiveCourseDetailFragmentModule module;

  public LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory(
      LiveCourseDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseDetailFragmentContract.View get() {
    // A module built with a null view fails at this lookup rather than at first use of the view.
    return Preconditions.checkNotNull(
        module.provideLiveCourseDetailFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseDetailFragmentContract.View> create(
      LiveCourseDetailFragmentModule module) {
    return new LiveCourseDetailFragmentModule_ProvideLiveCourseDetailFragmentViewFactory(module);
  }

  /**
   * Skips the null check that get() applies.
   */
  public static LiveCourseDetailFragmentContract.View proxyProvideLiveCourseDetailFragmentView(
      LiveCourseDetailFragmentModule instance) {
    return instance.provideLiveCourseDetailFragmentView();
  }
}
