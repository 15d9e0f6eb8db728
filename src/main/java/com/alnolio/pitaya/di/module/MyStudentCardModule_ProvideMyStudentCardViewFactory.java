/*
 * Supplies MyStudentCardContract.View by calling MyStudentCardModule.provideMyStudentCardView,
 * which returns the view given to the module's constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStudentCardModule_ProvideMyStudentCardViewFactory implements Factory<MyStudentCardContract.View> {
  private final MyStudentCardModule module;

  public MyStudentCardModule_ProvideMyStudentCardViewFactory(MyStudentCardModule module) {
    this.module = module;
  }

  @Override
  public MyStudentCardContract.View get() {
    // Because the module just returns its stored view, a module built with a null view throws
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideMyStudentCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStudentCardContract.View> create(MyStudentCardModule module) {
    return new MyStudentCardModule_ProvideMyStudentCardViewFactory(module);
  }

  /**
   * Proxies {@link MyStudentCardModule#provideMyStudentCardView()}.
   */
  public static MyStudentCardContract.View proxyProvideMyStudentCardView(
      MyStudentCardModule instance) {
    // Returns the stored view with no null check.
    return instance.provideMyStudentCardView();
  }
}
