/*
 * Implements Dagger's Factory that returns the view held by a ScheduleModule. get() throws
 * NullPointerException if that view is null. The static proxy returns it without checking.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvideScheduleViewFactory implements Factory<ScheduleContract.View> {
  private final ScheduleModule module;

  /**
   * Keeps the module rather than the view, so the view is read from the module on every get().
   */
  public ScheduleModule_ProvideScheduleViewFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public ScheduleContract.View get() {
    return Preconditions.checkNotNull(module.provideScheduleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.View> create(ScheduleModule module) {
    return new ScheduleModule_ProvideScheduleViewFactory(module);
  }

  /** Proxies {@link ScheduleModule#provideScheduleView()}. */
  public static ScheduleContract.View proxyProvideScheduleView(ScheduleModule instance) {
    return instance.provideScheduleView();
  }
}
