/*
 * Wraps the view binding of ColumnDownloadMoreModule in a Dagger Factory so a component can ask
 * for ColumnDownloadMoreContract.View on demand. Each get() calls the module's provide method
 * again and refuses a null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory implements Factory<ColumnDownloadMoreContract.View> {
  private final ColumnDownloadMoreModule module;

  public ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory(ColumnDownloadMoreModule module) {
    this.module = module;
  }

  @Override
  public ColumnDownloadMoreContract.View get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null to the consumer.
    return Preconditions.checkNotNull(module.provideColumnDownloadMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDownloadMoreContract.View> create(ColumnDownloadMoreModule module) {
    return new ColumnDownloadMoreModule_ProvideColumnDownloadMoreViewFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static ColumnDownloadMoreContract.View proxyProvideColumnDownloadMoreView(ColumnDownloadMoreModule instance) {
    return instance.provideColumnDownloadMoreView();
  }
}
