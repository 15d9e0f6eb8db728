/*
 * Supplies the DownLoadPreviewContract.View binding by returning whatever
 * DownLoadPreviewModule.provideDailyKnowledgeView yields; it needs no other input.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownLoadPreviewModule_ProvideDailyKnowledgeViewFactory implements Factory<DownLoadPreviewContract.View> {
  private final DownLoadPreviewModule module;

  public DownLoadPreviewModule_ProvideDailyKnowledgeViewFactory(DownLoadPreviewModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each get(). A null view fails here with NullPointerException rather than
   * later in whatever receives it.
   */
  @Override
  public DownLoadPreviewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownLoadPreviewContract.View> create(DownLoadPreviewModule module) {
    return new DownLoadPreviewModule_ProvideDailyKnowledgeViewFactory(module);
  }

  /**
   * Calls the same module method without the null check that get() applies.
   */
  public static DownLoadPreviewContract.View proxyProvideDailyKnowledgeView(
      DownLoadPreviewModule instance) {
    return instance.provideDailyKnowledgeView();
  }
}
