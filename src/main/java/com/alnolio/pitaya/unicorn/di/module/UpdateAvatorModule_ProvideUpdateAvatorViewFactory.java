/*
 * Returns the UpdateAvator screen's View to a Dagger graph by calling
 * UpdateAvatorModule.provideUpdateAvatorView, which gives back the view passed to the module's
 * constructor. get() checks it with checkNotNull, so a module built with null throws a
 * NullPointerException on the first request. create builds the factory, and the static proxy makes
 * the call directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAvatorModule_ProvideUpdateAvatorViewFactory implements Factory<UpdateAvatorContract.View> {
  private final UpdateAvatorModule module;

  public UpdateAvatorModule_ProvideUpdateAvatorViewFactory(UpdateAvatorModule module) {
    this.module = module;
  }

  @Override
  public UpdateAvatorContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdateAvatorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatorContract.View> create(UpdateAvatorModule module) {
    return new UpdateAvatorModule_ProvideUpdateAvatorViewFactory(module);
  }

  /** Proxies {@link UpdateAvatorModule#provideUpdateAvatorView()}. */
  public static UpdateAvatorContract.View proxyProvideUpdateAvatorView(
      UpdateAvatorModule instance) {
    return instance.provideUpdateAvatorView();
  }
}
