/*
 * Wraps the module's view binding in a Factory. Its get() returns the view the module was
 * constructed with, after checking it for null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComfirmModule_ProvideComfirmViewFactory implements Factory<ComfirmContract.View> {
  private final ComfirmModule module;

  public ComfirmModule_ProvideComfirmViewFactory(ComfirmModule module) {
    this.module = module;
  }

  @Override
  public ComfirmContract.View get() {
    // If the module was built with a null view, each call throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideComfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComfirmContract.View> create(ComfirmModule module) {
    return new ComfirmModule_ProvideComfirmViewFactory(module);
  }

  public static ComfirmContract.View proxyProvideComfirmView(ComfirmModule instance) {
    // Returns the stored view without the null check done in get().
    return instance.provideComfirmView();
  }
}
