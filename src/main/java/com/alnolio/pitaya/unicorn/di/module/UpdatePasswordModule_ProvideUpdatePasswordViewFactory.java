/*
 * Exposes the module's stored view through a Factory. get() calls the module's view provider and
 * fails on a null result, while create() and the proxy method offer static ways in.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordModule_ProvideUpdatePasswordViewFactory implements Factory<UpdatePasswordContract.View> {
  private final UpdatePasswordModule module;

  public UpdatePasswordModule_ProvideUpdatePasswordViewFactory(UpdatePasswordModule module) {
    this.module = module;
  }

  @Override
  public UpdatePasswordContract.View get() {
    // The module only returns what its constructor received, so passing a null view to the
    // constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdatePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.View> create(UpdatePasswordModule module) {
    return new UpdatePasswordModule_ProvideUpdatePasswordViewFactory(module);
  }

  public static UpdatePasswordContract.View proxyProvideUpdatePasswordView(
      UpdatePasswordModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideUpdatePasswordView();
  }
}
