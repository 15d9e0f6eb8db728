/*
 * Returns the View stored in a SourceListModule by delegating to its provide method. get() throws
 * NullPointerException if that view is null, and the static proxy skips the check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceListModule_ProvideSourceListViewFactory implements Factory<SourceListContract.View> {
  private final SourceListModule module;

  public SourceListModule_ProvideSourceListViewFactory(SourceListModule module) {
    this.module = module;
  }

  @Override
  public SourceListContract.View get() {
    // The view is set only in the module's constructor, so repeated calls return the same object.
    return Preconditions.checkNotNull(module.provideSourceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceListContract.View> create(SourceListModule module) {
    return new SourceListModule_ProvideSourceListViewFactory(module);
  }

  public static SourceListContract.View proxyProvideSourceListView(SourceListModule instance) {
    return instance.provideSourceListView();
  }
}
