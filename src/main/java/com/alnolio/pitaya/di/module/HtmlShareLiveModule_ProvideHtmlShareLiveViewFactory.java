/*
 * Supplies HtmlShareLiveContract.View by delegating each get() to
 * HtmlShareLiveModule.provideHtmlShareLiveView.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HtmlShareLiveModule_ProvideHtmlShareLiveViewFactory implements Factory<HtmlShareLiveContract.View> {
  private final HtmlShareLiveModule module;

  public HtmlShareLiveModule_ProvideHtmlShareLiveViewFactory(HtmlShareLiveModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException when the module holds a null view, so the problem shows up at
   * injection.
   */
  @Override
  public HtmlShareLiveContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHtmlShareLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareLiveContract.View> create(HtmlShareLiveModule module) {
    return new HtmlShareLiveModule_ProvideHtmlShareLiveViewFactory(module);
  }

  /**
   * Same module call as get(), but a null view is returned as is.
   */
  public static HtmlShareLiveContract.View proxyProvideHtmlShareLiveView(
      HtmlShareLiveModule instance) {
    return instance.provideHtmlShareLiveView();
  }
}
