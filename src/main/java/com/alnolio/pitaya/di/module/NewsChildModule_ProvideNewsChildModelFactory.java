/*
 * Supplies NewsChildContract.Model for injection. Each get() obtains a NewsChildModel from the
 * provider and routes it through NewsChildModule.provideNewsChildModel, which returns the same
 * object. A null result is rejected with NullPointerException.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewsChildContract;
import com.alnolio.pitaya.mvp.model.NewsChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsChildModule_ProvideNewsChildModelFactory implements Factory<NewsChildContract.Model> {
  private final NewsChildModule module;

  /**
   * Asked on every get(); whether calls share one model is up to this provider.
   */
  private final Provider<NewsChildModel> modelProvider;

  public NewsChildModule_ProvideNewsChildModelFactory(
      NewsChildModule module, Provider<NewsChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsChildContract.Model get() {
    // The exception message below is what surfaces if the provider yields null.
    return Preconditions.checkNotNull(
        module.provideNewsChildModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsChildContract.Model> create(
      NewsChildModule module, Provider<NewsChildModel> modelProvider) {
    return new NewsChildModule_ProvideNewsChildModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NewsChildModule#provideNewsChildModel(NewsChildModel)}.
   */
  public static NewsChildContract.Model proxyProvideNewsChildModel(
      NewsChildModule instance, NewsChildModel model) {
    // Returns the module's result without a null check.
    return instance.provideNewsChildModel(model);
  }
}
