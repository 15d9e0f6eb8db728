/*
 * Supplies a VipRecordContract.View by delegating to the module. get() adds a null check, while
 * the static proxy returns the module's view as it is.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class VipRecordModule_ProvideVipRecordViewFactory implements Factory<VipRecordContract.View> {
  private final VipRecordModule module;

  public VipRecordModule_ProvideVipRecordViewFactory(VipRecordModule module) {
    this.module = module;
  }

  @Override
  public VipRecordContract.View get() {
    // The module returns its stored view, so a module built with null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVipRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipRecordContract.View> create(VipRecordModule module) {
    return new VipRecordModule_ProvideVipRecordViewFactory(module);
  }

  public static VipRecordContract.View proxyProvideVipRecordView(VipRecordModule instance) {
    return instance.provideVipRecordView();
  }
}
