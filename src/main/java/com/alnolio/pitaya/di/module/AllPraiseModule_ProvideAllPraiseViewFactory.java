/*
 * Dagger factory that returns the View stored in an AllPraiseModule, throwing if it is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllPraiseModule_ProvideAllPraiseViewFactory implements Factory<AllPraiseContract.View> {
  private final AllPraiseModule module;

  public AllPraiseModule_ProvideAllPraiseViewFactory(AllPraiseModule module) {
    this.module = module;
  }

  /**
   * Always hands back the module's single stored reference; a null one triggers
   * NullPointerException.
   */
  @Override
  public AllPraiseContract.View get() {
      return Preconditions.checkNotNull(module.provideAllPraiseView(), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllPraiseContract.View> create(AllPraiseModule module) {
    return new AllPraiseModule_ProvideAllPraiseViewFactory(module);
  }

  /**
   * Direct call with no null check.
   */
  public static AllPraiseContract.View proxyProvideAllPraiseView(AllPraiseModule instance) {
    return instance.provideAllPraiseView();
  }
}
