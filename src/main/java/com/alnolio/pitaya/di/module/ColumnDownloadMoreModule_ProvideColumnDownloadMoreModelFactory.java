/*
 * Produces the column download more Model. get pulls a ColumnDownloadMoreModel from the provider,
 * hands it to the module's provide method and throws if the result is null. create builds a
 * factory over a module and provider, and the static proxy calls the module method directly,
 * skipping both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.ColumnDownloadMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory implements Factory<ColumnDownloadMoreContract.Model> {
  private final ColumnDownloadMoreModule module;

  /**
   * Queried again on each get, and this factory caches nothing itself.
   */
  private final Provider<ColumnDownloadMoreModel> modelProvider;

  public ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory(
      ColumnDownloadMoreModule module, Provider<ColumnDownloadMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnDownloadMoreContract.Model get() {
    // Fails with this message when the provider yields null, since the module returns its argument
    // unchanged.
    return Preconditions.checkNotNull(
        module.provideColumnDownloadMoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnDownloadMoreContract.Model> create(
      ColumnDownloadMoreModule module, Provider<ColumnDownloadMoreModel> modelProvider) {
    return new ColumnDownloadMoreModule_ProvideColumnDownloadMoreModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link ColumnDownloadMoreModule#provideColumnDownloadMoreModel(ColumnDownloadMoreModel)}.
   */
  public static ColumnDownloadMoreContract.Model proxyProvideColumnDownloadMoreModel(
      ColumnDownloadMoreModule instance, ColumnDownloadMoreModel model) {
    return instance.provideColumnDownloadMoreModel(model);
  }
}
