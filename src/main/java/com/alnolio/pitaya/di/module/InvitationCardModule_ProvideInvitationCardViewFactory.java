/*
 * Supplies the invitation card screen's view contract. get() returns the view the module provides
 * and fails if it is null. create wraps a module in a new factory. proxyProvideInvitationCardView
 * reads the view straight from a module without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitationCardModule_ProvideInvitationCardViewFactory implements Factory<InvitationCardContract.View> {
  private final InvitationCardModule module;

  public InvitationCardModule_ProvideInvitationCardViewFactory(InvitationCardModule module) {
    this.module = module;
  }

  @Override
  public InvitationCardContract.View get() {
    // A null view fails here, at lookup, instead of at the point where it is first used.
    return Preconditions.checkNotNull(
        module.provideInvitationCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitationCardContract.View> create(InvitationCardModule module) {
    return new InvitationCardModule_ProvideInvitationCardViewFactory(module);
  }

  public static InvitationCardContract.View proxyProvideInvitationCardView(
      InvitationCardModule instance) {
    return instance.provideInvitationCardView();
  }
}
