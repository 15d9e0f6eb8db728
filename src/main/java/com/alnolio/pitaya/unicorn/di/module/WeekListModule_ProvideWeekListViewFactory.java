/*
 * Hands Dagger the View stored in WeekListModule. get() returns provideWeekListView() and throws
 * NullPointerException with the given message when it is null; the static proxy returns the same
 * value unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekListModule_ProvideWeekListViewFactory implements Factory<WeekListContract.View> {
  private final WeekListModule module;

  public WeekListModule_ProvideWeekListViewFactory(WeekListModule module) {
    this.module = module;
  }

  @Override
  public WeekListContract.View get() {
    // A null view passed to the module's constructor surfaces here, at injection time, rather than
    // when the module is built.
    return Preconditions.checkNotNull(
        module.provideWeekListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeekListContract.View> create(WeekListModule module) {
    return new WeekListModule_ProvideWeekListViewFactory(module);
  }

  /** Proxies {@link WeekListModule#provideWeekListView()}. */
  public static WeekListContract.View proxyProvideWeekListView(WeekListModule instance) {
    return instance.provideWeekListView();
  }
}
