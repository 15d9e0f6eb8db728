/*
 * Supplies BindPhoneContract's View by calling the module's providePitayaLoginView. create wraps a
 * module in this factory, and the static proxy returns the result without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvidePitayaLoginViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvidePitayaLoginViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    // A null result from providePitayaLoginView ends injection here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePitayaLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvidePitayaLoginViewFactory(module);
  }

  public static BindPhoneContract.View proxyProvidePitayaLoginView(BindPhoneModule instance) {
    return instance.providePitayaLoginView();
  }
}
