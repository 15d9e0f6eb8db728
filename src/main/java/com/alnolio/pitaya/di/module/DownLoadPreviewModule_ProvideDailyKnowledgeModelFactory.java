/*
 * Supplies the DownLoadPreviewContract.Model binding by asking modelProvider for a
 * DownLoadPreviewModel and passing it to DownLoadPreviewModule.provideDailyKnowledgeModel. get()
 * does both steps on every call and keeps nothing between calls. create() builds the factory, and
 * proxyProvideDailyKnowledgeModel runs the module method directly on a model the caller already
 * holds.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;
import com.alnolio.pitaya.mvp.model.DownLoadPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownLoadPreviewModule_ProvideDailyKnowledgeModelFactory implements Factory<DownLoadPreviewContract.Model> {
  private final DownLoadPreviewModule module;

  private final Provider<DownLoadPreviewModel> modelProvider;

  public DownLoadPreviewModule_ProvideDailyKnowledgeModelFactory(
      DownLoadPreviewModule module, Provider<DownLoadPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Fetches the model first, then hands it to the module. A null result throws
   * NullPointerException with the message below instead of being passed on.
   */
  @Override
  public DownLoadPreviewContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownLoadPreviewContract.Model> create(
      DownLoadPreviewModule module, Provider<DownLoadPreviewModel> modelProvider) {
    return new DownLoadPreviewModule_ProvideDailyKnowledgeModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check, so a null from the module reaches the caller
   * unchanged.
   */
  public static DownLoadPreviewContract.Model proxyProvideDailyKnowledgeModel(
      DownLoadPreviewModule instance, DownLoadPreviewModel model) {
    return instance.provideDailyKnowledgeModel(model);
  }
}
