/*
 * Supplies HtmlShareLiveContract.Model by pulling an HtmlShareLiveModel from modelProvider and
 * routing it through HtmlShareLiveModule.provideHtmlShareLiveModel. The factory stores only its
 * two inputs, so each get() asks the provider again and calls the module again.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;
import com.alnolio.pitaya.mvp.model.HtmlShareLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HtmlShareLiveModule_ProvideHtmlShareLiveModelFactory implements Factory<HtmlShareLiveContract.Model> {
  private final HtmlShareLiveModule module;

  /**
   * Supplies the concrete model, read once per get().
   */
  private final Provider<HtmlShareLiveModel> modelProvider;

  public HtmlShareLiveModule_ProvideHtmlShareLiveModelFactory(
      HtmlShareLiveModule module, Provider<HtmlShareLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result is rejected with NullPointerException and the message below.
   */
  @Override
  public HtmlShareLiveContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHtmlShareLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HtmlShareLiveContract.Model> create(
      HtmlShareLiveModule module, Provider<HtmlShareLiveModel> modelProvider) {
    return new HtmlShareLiveModule_ProvideHtmlShareLiveModelFactory(module, modelProvider);
  }

  /**
   * Invokes the module with a caller-supplied model and returns its result without the null check.
   */
  public static HtmlShareLiveContract.Model proxyProvideHtmlShareLiveModel(
      HtmlShareLiveModule instance, HtmlShareLiveModel model) {
    return instance.provideHtmlShareLiveModel(model);
  }
}
