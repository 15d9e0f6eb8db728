/*
 * Supplies a SilkBagTypeContract.View from the module it holds. get() checks the result for null,
 * and the static proxy returns the module's view unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class SilkBagTypeModule_ProvideSilkBagTypeViewFactory implements Factory<SilkBagTypeContract.View> {
  private final SilkBagTypeModule module;

  public SilkBagTypeModule_ProvideSilkBagTypeViewFactory(SilkBagTypeModule module) {
    this.module = module;
  }

  @Override
  public SilkBagTypeContract.View get() {
    // The module hands back the view from its constructor. A module constructed with null makes
    // this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSilkBagTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SilkBagTypeContract.View> create(SilkBagTypeModule module) {
    return new SilkBagTypeModule_ProvideSilkBagTypeViewFactory(module);
  }

  public static SilkBagTypeContract.View proxyProvideSilkBagTypeView(SilkBagTypeModule instance) {
    return instance.provideSilkBagTypeView();
  }
}
