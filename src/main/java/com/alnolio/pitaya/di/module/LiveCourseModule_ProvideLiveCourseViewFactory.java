/*
 * Supplies the live course view contract. get() returns the module's stored view and fails if it
 * is null. create wraps a module in a factory. proxyProvideLiveCourseView returns the stored view
 * unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseModule_ProvideLiveCourseViewFactory implements Factory<LiveCourseContract.View> {
  private final LiveCourseModule module;

  public LiveCourseModule_ProvideLiveCourseViewFactory(LiveCourseModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseContract.View get() {
    // A module constructed with a null view throws here with this message.
    return Preconditions.checkNotNull(
        module.provideLiveCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseContract.View> create(LiveCourseModule module) {
    return new LiveCourseModule_ProvideLiveCourseViewFactory(module);
  }

  public static LiveCourseContract.View proxyProvideLiveCourseView(LiveCourseModule instance) {
    return instance.provideLiveCourseView();
  }
}
