/*
 * Implements Dagger's Factory that returns the view held by a RetrainHistoryModule. get() reads it
 * through provideRetrainHistoryView on each call and throws NullPointerException if it is null.
 * The proxy returns it without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrainHistoryModule_ProvideRetrainHistoryViewFactory implements Factory<RetrainHistoryContract.View> {
  private final RetrainHistoryModule module;

  /**
   * Only the module reference is kept; the view is read from it at each get().
   */
  public RetrainHistoryModule_ProvideRetrainHistoryViewFactory(RetrainHistoryModule module) {
    this.module = module;
  }

  @Override
  public RetrainHistoryContract.View get() {
    return Preconditions.checkNotNull(module.provideRetrainHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrainHistoryContract.View> create(RetrainHistoryModule module) {
    return new RetrainHistoryModule_ProvideRetrainHistoryViewFactory(module);
  }

  /** Proxies {@link RetrainHistoryModule#provideRetrainHistoryView()}. */
  public static RetrainHistoryContract.View proxyProvideRetrainHistoryView(RetrainHistoryModule instance) {
    return instance.provideRetrainHistoryView();
  }
}
