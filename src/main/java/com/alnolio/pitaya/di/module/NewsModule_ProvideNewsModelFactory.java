/*
 * Supplies NewsContract.Model for injection by obtaining a NewsModel from its provider on each
 * get() and passing it to NewsModule.provideNewsModel. It throws NullPointerException if the
 * module returns null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NewsContract;
import com.alnolio.pitaya.mvp.model.NewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsModelFactory implements Factory<NewsContract.Model> {
  private final NewsModule module;

  /**
   * Queried once per get(); this factory caches nothing itself.
   */
  private final Provider<NewsModel> modelProvider;

  public NewsModule_ProvideNewsModelFactory(
      NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsContract.Model get() {
    // The message below is the one reported when the module method yields null.
    return Preconditions.checkNotNull(
        module.provideNewsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsContract.Model> create(
      NewsModule module, Provider<NewsModel> modelProvider) {
    return new NewsModule_ProvideNewsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link NewsModule#provideNewsModel(NewsModel)}.
   */
  public static NewsContract.Model proxyProvideNewsModel(
      NewsModule instance, NewsModel model) {
    // No null check here, unlike get().
    return instance.provideNewsModel(model);
  }
}
