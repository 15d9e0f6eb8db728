/*
 * Hands the SignInContract.View stored in a SignInModule to the dependency graph, reading it from
 * the module again on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvideSignInViewFactory implements Factory<SignInContract.View> {
  private final SignInModule module;

  public SignInModule_ProvideSignInViewFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInContract.View get() {
    // A null View from the module triggers NullPointerException here, so the failure shows up at
    // injection rather than where the View is first used.
    return Preconditions.checkNotNull(
        module.provideSignInView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.View> create(SignInModule module) {
    return new SignInModule_ProvideSignInViewFactory(module);
  }

  /** Proxies #provideSignInView(). */
  public static SignInContract.View proxyProvideSignInView(SignInModule instance) {
    return instance.provideSignInView();
  }
}
