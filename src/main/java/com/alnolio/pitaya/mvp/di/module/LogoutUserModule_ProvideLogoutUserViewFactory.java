/*
 * Factory that supplies LogoutUserContract.View by calling the module's provideLogoutUserView,
 * which returns the view given to the module's constructor.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.contract.LogoutUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutUserModule_ProvideLogoutUserViewFactory
    implements Factory<LogoutUserContract.View> {
  private final LogoutUserModule module;
  public LogoutUserModule_ProvideLogoutUserViewFactory(LogoutUserModule module) {
    this.module = module;
  }
  @Override
  public LogoutUserContract.View get() {
    // If the module was built with a null view, this throws NullPointerException instead of
    // handing null on to whatever depends on the view.
    return Preconditions.checkNotNull(
        module.provideLogoutUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<LogoutUserContract.View> create(LogoutUserModule module) {
    return new LogoutUserModule_ProvideLogoutUserViewFactory(module);
  }
  /** Proxies {@link LogoutUserModule#provideLogoutUserView()}. */
  public static LogoutUserContract.View proxyProvideLogoutUserView(LogoutUserModule instance) {
    // Skips the null check done in get().
    return instance.provideLogoutUserView();
  }
}
