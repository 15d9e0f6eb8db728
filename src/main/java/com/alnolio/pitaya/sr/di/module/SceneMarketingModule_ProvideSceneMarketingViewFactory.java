/*
 * Supplies a SceneMarketingContract.View by delegating to the module's provide method. get() adds
 * a null check, and the static proxy returns the module's result as it is.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SceneMarketingModule_ProvideSceneMarketingViewFactory implements Factory<SceneMarketingContract.View> {
  private final SceneMarketingModule module;

  public SceneMarketingModule_ProvideSceneMarketingViewFactory(SceneMarketingModule module) {
    this.module = module;
  }

  @Override
  public SceneMarketingContract.View get() {
    // The module returns the view given to its constructor, so a null there becomes a
    // NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideSceneMarketingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneMarketingContract.View> create(SceneMarketingModule module) {
    return new SceneMarketingModule_ProvideSceneMarketingViewFactory(module);
  }

  public static SceneMarketingContract.View proxyProvideSceneMarketingView(
      SceneMarketingModule instance) {
    return instance.provideSceneMarketingView();
  }
}
