/*
 * Supplies a VipBuySuccessContract.View by delegating to the module. get() guards against a null
 * view, while the static proxy returns the module's result directly.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class VipBuySuccessModule_ProvideVipBuySuccessViewFactory implements Factory<VipBuySuccessContract.View> {
  private final VipBuySuccessModule module;

  public VipBuySuccessModule_ProvideVipBuySuccessViewFactory(VipBuySuccessModule module) {
    this.module = module;
  }

  @Override
  public VipBuySuccessContract.View get() {
    // The module returns the view from its constructor, so a module built with null fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVipBuySuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBuySuccessContract.View> create(VipBuySuccessModule module) {
    return new VipBuySuccessModule_ProvideVipBuySuccessViewFactory(module);
  }

  public static VipBuySuccessContract.View proxyProvideVipBuySuccessView(VipBuySuccessModule instance) {
    return instance.provideVipBuySuccessView();
  }
}
