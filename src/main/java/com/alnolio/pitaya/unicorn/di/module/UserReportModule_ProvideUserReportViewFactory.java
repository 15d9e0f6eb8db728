/*
 * Wraps the module's view binding in a Factory whose get() returns the constructor-supplied view
 * after a null check. The static create and proxy methods give direct access.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserReportModule_ProvideUserReportViewFactory implements Factory<UserReportContract.View> {
  private final UserReportModule module;

  public UserReportModule_ProvideUserReportViewFactory(UserReportModule module) {
    this.module = module;
  }

  @Override
  public UserReportContract.View get() {
    // A module constructed with a null view makes every call throw NullPointerException here.
    return Preconditions.checkNotNull(module.provideUserReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserReportContract.View> create(UserReportModule module) {
    return new UserReportModule_ProvideUserReportViewFactory(module);
  }

  public static UserReportContract.View proxyProvideUserReportView(UserReportModule instance) {
    // Returns the stored view, null included.
    return instance.provideUserReportView();
  }
}
