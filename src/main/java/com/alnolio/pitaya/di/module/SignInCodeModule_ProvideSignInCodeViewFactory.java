/*
 * Supplies the SignInCodeContract.View held by a SignInCodeModule to the dependency graph, asking
 * the module again on each get() call.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInCodeModule_ProvideSignInCodeViewFactory implements Factory<SignInCodeContract.View> {
  private final SignInCodeModule module;

  public SignInCodeModule_ProvideSignInCodeViewFactory(SignInCodeModule module) {
    this.module = module;
  }

  @Override
  public SignInCodeContract.View get() {
    // If the module returns null, for instance because it was built with a null View, checkNotNull
    // throws NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideSignInCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInCodeContract.View> create(SignInCodeModule module) {
    return new SignInCodeModule_ProvideSignInCodeViewFactory(module);
  }

  /** Proxies #provideSignInCodeView(). */
  public static SignInCodeContract.View proxyProvideSignInCodeView(SignInCodeModule instance) {
    return instance.provideSignInCodeView();
  }
}
