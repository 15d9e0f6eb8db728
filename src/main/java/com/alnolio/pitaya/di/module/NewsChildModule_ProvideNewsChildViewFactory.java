/*
 * Provides NewsChildContract.View by calling NewsChildModule.provideNewsChildView, which returns
 * the view the module was built with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewsChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsChildModule_ProvideNewsChildViewFactory implements Factory<NewsChildContract.View> {
  private final NewsChildModule module;

  public NewsChildModule_ProvideNewsChildViewFactory(NewsChildModule module) {
    this.module = module;
  }

  @Override
  public NewsChildContract.View get() {
    // Throws NullPointerException with the message below if that view is null.
    return Preconditions.checkNotNull(
        module.provideNewsChildView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsChildContract.View> create(NewsChildModule module) {
    // Static equivalent of the constructor.
    return new NewsChildModule_ProvideNewsChildViewFactory(module);
  }

  /**
   * Proxies {@link NewsChildModule#provideNewsChildView()}.
   */
  public static NewsChildContract.View proxyProvideNewsChildView(
      NewsChildModule instance) {
    // Skips the null check performed in get().
    return instance.provideNewsChildView();
  }
}
