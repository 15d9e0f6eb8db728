/*
 * Exposes the module's stored view through a Factory. get() calls the module's view provider and
 * fails on a null result, while create() and the proxy method offer static ways in.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory implements Factory<UpdateUserInfoContract.View> {
  private final UpdateUserInfoModule module;

  public UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory(UpdateUserInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserInfoContract.View get() {
    // The module only returns what its constructor received, so passing a null view to the
    // constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdateUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUserInfoContract.View> create(UpdateUserInfoModule module) {
    return new UpdateUserInfoModule_ProvideUpdateUserInfoViewFactory(module);
  }

  public static UpdateUserInfoContract.View proxyProvideUpdateUserInfoView(
      UpdateUserInfoModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideUpdateUserInfoView();
  }
}
