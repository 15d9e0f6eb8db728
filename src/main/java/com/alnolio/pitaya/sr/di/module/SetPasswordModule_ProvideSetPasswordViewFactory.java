/*
 * Returns whatever SetPasswordModule's view provides method yields; get throws a
 * NullPointerException on null, while the static proxy hands the value back unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideSetPasswordViewFactory implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideSetPasswordViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  @Override
  public SetPasswordContract.View get() {
    // The null check runs on every request, so a null view fails only when the view is asked for.
    return Preconditions.checkNotNull(
        module.provideSetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.View> create(SetPasswordModule module) {
    return new SetPasswordModule_ProvideSetPasswordViewFactory(module);
  }

  /** Proxies {@link SetPasswordModule#provideSetPasswordView()}. */
  public static SetPasswordContract.View proxyProvideSetPasswordView(SetPasswordModule instance) {
    return instance.provideSetPasswordView();
  }
}
