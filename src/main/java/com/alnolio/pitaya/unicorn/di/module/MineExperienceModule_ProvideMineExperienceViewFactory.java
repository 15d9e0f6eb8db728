/*
 * Exposes the module's stored view through a Factory. get() calls the module's view provider and
 * fails on a null result, while create() and the proxy method offer static ways in.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MineExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineExperienceModule_ProvideMineExperienceViewFactory implements Factory<MineExperienceContract.View> {
  private final MineExperienceModule module;

  public MineExperienceModule_ProvideMineExperienceViewFactory(MineExperienceModule module) {
    this.module = module;
  }

  @Override
  public MineExperienceContract.View get() {
    // The module only returns what its constructor received, so passing a null view to the
    // constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideMineExperienceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineExperienceContract.View> create(MineExperienceModule module) {
    return new MineExperienceModule_ProvideMineExperienceViewFactory(module);
  }

  public static MineExperienceContract.View proxyProvideMineExperienceView(MineExperienceModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideMineExperienceView();
  }
}
