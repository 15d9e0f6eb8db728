/*
 * Supplies the invite-friends view contract. get() returns the view stored in the module and
 * throws NullPointerException if none was passed in. create builds the factory, and
 * proxyProvideInviteFriendsView reads the module's view directly with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendsModule_ProvideInviteFriendsViewFactory implements Factory<InviteFriendsContract.View> {
  private final InviteFriendsModule module;

  public InviteFriendsModule_ProvideInviteFriendsViewFactory(InviteFriendsModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendsContract.View get() {
    // A module constructed with a null view fails here with this message.
    return Preconditions.checkNotNull(
        module.provideInviteFriendsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendsContract.View> create(InviteFriendsModule module) {
    return new InviteFriendsModule_ProvideInviteFriendsViewFactory(module);
  }

  public static InviteFriendsContract.View proxyProvideInviteFriendsView(
      InviteFriendsModule instance) {
    return instance.provideInviteFriendsView();
  }
}
