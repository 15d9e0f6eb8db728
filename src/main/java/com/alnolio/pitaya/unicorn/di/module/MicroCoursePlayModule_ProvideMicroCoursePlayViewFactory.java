/*
 * Supplies the micro course play contract View by calling
 * MicroCoursePlayModule.provideMicroCoursePlayView on each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroCoursePlayModule_ProvideMicroCoursePlayViewFactory implements Factory<MicroCoursePlayContract.View> {
  private final MicroCoursePlayModule module;

  public MicroCoursePlayModule_ProvideMicroCoursePlayViewFactory(MicroCoursePlayModule module) {
    this.module = module;
  }

  @Override
  public MicroCoursePlayContract.View get() {
    // The module returns the view it was built with. A null view makes this throw
    // NullPointerException with the given message. Each get() repeats the call.
    return Preconditions.checkNotNull(
        module.provideMicroCoursePlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MicroCoursePlayContract.View> create(MicroCoursePlayModule module) {
    return new MicroCoursePlayModule_ProvideMicroCoursePlayViewFactory(module);
  }

  /** Proxies {@link MicroCoursePlayModule#provideMicroCoursePlayView()}. */
  public static MicroCoursePlayContract.View proxyProvideMicroCoursePlayView(
      MicroCoursePlayModule instance) {
    // Returns the stored view directly, with no null check, so null passes through.
    return instance.provideMicroCoursePlayView();
  }
}
