/*
 * Supplies IdeaPlusContract.View by delegating each get() to IdeaPlusModule.provideIdeaPlusView.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdeaPlusModule_ProvideIdeaPlusViewFactory implements Factory<IdeaPlusContract.View> {
  private final IdeaPlusModule module;

  public IdeaPlusModule_ProvideIdeaPlusViewFactory(IdeaPlusModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module was built with a null view, surfacing the error at
   * injection.
   */
  @Override
  public IdeaPlusContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIdeaPlusView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdeaPlusContract.View> create(IdeaPlusModule module) {
    return new IdeaPlusModule_ProvideIdeaPlusViewFactory(module);
  }

  /**
   * Direct module call; a null view is not rejected here.
   */
  public static IdeaPlusContract.View proxyProvideIdeaPlusView(IdeaPlusModule instance) {
    return instance.provideIdeaPlusView();
  }
}
