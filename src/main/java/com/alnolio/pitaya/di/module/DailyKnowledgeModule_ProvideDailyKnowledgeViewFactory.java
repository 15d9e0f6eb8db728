/*
 * Supplies DailyKnowledgeContract.View to Dagger by returning the view that DailyKnowledgeModule
 * received in its constructor.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory implements Factory<DailyKnowledgeContract.View> {
  private final DailyKnowledgeModule module;

  public DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory(DailyKnowledgeModule module) {  
    this.module = module;
  }

  @Override
  public DailyKnowledgeContract.View get() {  
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideDailyKnowledgeView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<DailyKnowledgeContract.View> create(DailyKnowledgeModule module) {  
    // A static alternative to the constructor, taking the same module.
    return new DailyKnowledgeModule_ProvideDailyKnowledgeViewFactory(module);  
  }

  /** Proxies {@link DailyKnowledgeModule#provideDailyKnowledgeView()}. */
  public static DailyKnowledgeContract.View proxyProvideDailyKnowledgeView(
      DailyKnowledgeModule instance) {  
    // Returns the module's view directly, skipping the null check.
    return instance.provideDailyKnowledgeView();
  }
}
