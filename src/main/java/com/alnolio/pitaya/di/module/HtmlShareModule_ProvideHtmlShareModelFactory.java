/*
 * Supplies HtmlShareContract.Model by fetching an HtmlShareModel from modelProvider and passing it
 * to HtmlShareModule.provideHtmlShareModel. Nothing is kept between calls, so every get() repeats
 * both steps.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.HtmlShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlShareModule_ProvideHtmlShareModelFactory implements Factory<HtmlShareContract.Model> {
  private final HtmlShareModule module;

  private final Provider<HtmlShareModel> modelProvider;

  public HtmlShareModule_ProvideHtmlShareModelFactory(
      HtmlShareModule module, Provider<HtmlShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Reads the provider, calls the module, and throws NullPointerException with the message below
   * if the module returns null.
   */
  @Override
  public HtmlShareContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHtmlShareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareContract.Model> create(
      HtmlShareModule module, Provider<HtmlShareModel> modelProvider) {
    return new HtmlShareModule_ProvideHtmlShareModelFactory(module, modelProvider);
  }

  /**
   * Calls the module on a model the caller provides, with no provider lookup and no null check.
   */
  public static HtmlShareContract.Model proxyProvideHtmlShareModel(
      HtmlShareModule instance, HtmlShareModel model) {
    return instance.provideHtmlShareModel(model);
  }
}
