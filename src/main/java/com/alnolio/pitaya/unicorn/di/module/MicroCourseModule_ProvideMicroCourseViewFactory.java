/*
 * Supplies the micro course contract View by calling MicroCourseModule.provideMicroCourseView on
 * each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroCourseModule_ProvideMicroCourseViewFactory implements Factory<MicroCourseContract.View> {
  private final MicroCourseModule module;

  public MicroCourseModule_ProvideMicroCourseViewFactory(MicroCourseModule module) {
    this.module = module;
  }

  @Override
  public MicroCourseContract.View get() {
    // The module returns its stored view. A null view makes this throw NullPointerException with
    // the given message, and every get() repeats the call.
    return Preconditions.checkNotNull(
        module.provideMicroCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCourseContract.View> create(MicroCourseModule module) {
    return new MicroCourseModule_ProvideMicroCourseViewFactory(module);
  }

  /** Proxies {@link MicroCourseModule#provideMicroCourseView()}. */
  public static MicroCourseContract.View proxyProvideMicroCourseView(MicroCourseModule instance) {
    // Returns the stored view directly, with no null check.
    return instance.provideMicroCourseView();
  }
}
