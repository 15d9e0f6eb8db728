/*
 * Supplies NewClassScheduleContract.View from NewClassScheduleModule.provideNewClassScheduleView,
 * which returns the view stored at module construction.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewClassScheduleModule_ProvideNewClassScheduleViewFactory implements Factory<NewClassScheduleContract.View> {
  private final NewClassScheduleModule module;

  public NewClassScheduleModule_ProvideNewClassScheduleViewFactory(
      NewClassScheduleModule module) {
    this.module = module;
  }

  @Override
  public NewClassScheduleContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideNewClassScheduleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewClassScheduleContract.View> create(NewClassScheduleModule module) {
    // Static equivalent of the constructor.
    return new NewClassScheduleModule_ProvideNewClassScheduleViewFactory(module);
  }

  /**
   * Proxies {@link NewClassScheduleModule#provideNewClassScheduleView()}.
   */
  public static NewClassScheduleContract.View proxyProvideNewClassScheduleView(
      NewClassScheduleModule instance) {
    // Returns the stored view, null included, since no check is made here.
    return instance.provideNewClassScheduleView();
  }
}
