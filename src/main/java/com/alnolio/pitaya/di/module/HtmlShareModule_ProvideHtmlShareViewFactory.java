/*
 * Supplies HtmlShareContract.View by asking HtmlShareModule for the view it was constructed with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HtmlShareModule_ProvideHtmlShareViewFactory implements Factory<HtmlShareContract.View> {
  private final HtmlShareModule module;

  public HtmlShareModule_ProvideHtmlShareViewFactory(HtmlShareModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this throw NullPointerException.
   */
  @Override
  public HtmlShareContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHtmlShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareContract.View> create(HtmlShareModule module) {
    return new HtmlShareModule_ProvideHtmlShareViewFactory(module);
  }

  /**
   * Returns the module's view directly, including null.
   */
  public static HtmlShareContract.View proxyProvideHtmlShareView(HtmlShareModule instance) {
    return instance.provideHtmlShareView();
  }
}
