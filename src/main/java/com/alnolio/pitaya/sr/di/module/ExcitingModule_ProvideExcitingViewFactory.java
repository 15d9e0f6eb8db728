/*
 * Hands out the view stored in an ExcitingModule by calling its provide method on every request.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.ExcitingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcitingModule_ProvideExcitingViewFactory implements Factory<ExcitingContract.View> {
  private final ExcitingModule module;

  public ExcitingModule_ProvideExcitingViewFactory(ExcitingModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null view makes this throw a NullPointerException with the given
   * message.
   */
  @Override
  public ExcitingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExcitingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExcitingContract.View> create(ExcitingModule module) {
    return new ExcitingModule_ProvideExcitingViewFactory(module);
  }

  /**
   * Returns the module's view directly and unchecked.
   */
  public static ExcitingContract.View proxyProvideExcitingView(ExcitingModule instance) {
    return instance.provideExcitingView();
  }
}
