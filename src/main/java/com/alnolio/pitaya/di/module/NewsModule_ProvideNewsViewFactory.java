/*
 * Supplies NewsContract.View by calling NewsModule.provideNewsView on each get() and rejecting a
 * null result with NullPointerException.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideNewsViewFactory implements Factory<NewsContract.View> {
  private final NewsModule module;

  public NewsModule_ProvideNewsViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.View get() {
    // The check turns a null view from the module into an immediate failure carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.View> create(NewsModule module) {
    return new NewsModule_ProvideNewsViewFactory(module);
  }

  /**
   * Proxies {@link NewsModule#provideNewsView()}.
   */
  public static NewsContract.View proxyProvideNewsView(
      NewsModule instance) {
    // Returns the module's view unchecked.
    return instance.provideNewsView();
  }
}
