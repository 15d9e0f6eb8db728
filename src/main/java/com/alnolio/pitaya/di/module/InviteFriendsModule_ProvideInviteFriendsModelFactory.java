/*
 * Supplies the invite-friends model contract. get() obtains an InviteFriendsModel from the
 * provider, hands it to provideInviteFriendsModel, which returns it unchanged, and throws if the
 * result is null. create pairs a module with a provider. proxyProvideInviteFriendsModel skips the
 * provider and the check, applying the module method to a model the caller already holds.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;
import com.alnolio.pitaya.mvp.model.InviteFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendsModule_ProvideInviteFriendsModelFactory implements Factory<InviteFriendsContract.Model> {
  private final InviteFriendsModule module;

  private final Provider<InviteFriendsModel> modelProvider;

  public InviteFriendsModule_ProvideInviteFriendsModelFactory(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendsContract.Model get() {
    // The provider is called on each get(), so repeat instances follow that provider's own
    // scoping.
    return Preconditions.checkNotNull(
        module.provideInviteFriendsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFriendsContract.Model> create(
      InviteFriendsModule module, Provider<InviteFriendsModel> modelProvider) {
    return new InviteFriendsModule_ProvideInviteFriendsModelFactory(module, modelProvider);
  }

  public static InviteFriendsContract.Model proxyProvideInviteFriendsModel(
      InviteFriendsModule instance, InviteFriendsModel model) {
    return instance.provideInviteFriendsModel(model);
  }
}
