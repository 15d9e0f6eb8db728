/*
 * Supplies the NicknameSettingContract.View binding to a Dagger graph by asking
 * NicknameSettingModule.provideNicknameSettingView for it. get() also checks the result for null,
 * while the static proxy hands back whatever the module returns.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NicknameSettingModule_ProvideNicknameSettingViewFactory implements Factory<NicknameSettingContract.View> {
  private final NicknameSettingModule module;

  public NicknameSettingModule_ProvideNicknameSettingViewFactory(NicknameSettingModule module) {
    this.module = module;
  }

  @Override
  public NicknameSettingContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure shows up when the view is injected.
    return Preconditions.checkNotNull(module.provideNicknameSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NicknameSettingContract.View> create(NicknameSettingModule module) {
    return new NicknameSettingModule_ProvideNicknameSettingViewFactory(module);
  }

  public static NicknameSettingContract.View proxyProvideNicknameSettingView(
      NicknameSettingModule instance) {
    return instance.provideNicknameSettingView();
  }
}
