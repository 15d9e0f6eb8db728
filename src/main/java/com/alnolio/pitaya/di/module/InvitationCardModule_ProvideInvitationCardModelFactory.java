/*
 * Supplies the invitation card screen's model contract to the dependency graph. get() first asks
 * the model provider for an InvitationCardModel, then passes it to the module's
 * provideInvitationCardModel and rejects a null result. create builds the factory from a module
 * and provider. proxyProvideInvitationCardModel calls the module method directly with a model
 * already in hand, skipping both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.InvitationCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationCardModule_ProvideInvitationCardModelFactory implements Factory<InvitationCardContract.Model> {
  private final InvitationCardModule module;

  private final Provider<InvitationCardModel> modelProvider;

  public InvitationCardModule_ProvideInvitationCardModelFactory(
      InvitationCardModule module, Provider<InvitationCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvitationCardContract.Model get() {
    // A null result throws NullPointerException with this message rather than reaching the object
    // that asked for the model.
    return Preconditions.checkNotNull(
        module.provideInvitationCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitationCardContract.Model> create(
      InvitationCardModule module, Provider<InvitationCardModel> modelProvider) {
    return new InvitationCardModule_ProvideInvitationCardModelFactory(module, modelProvider);
  }

  public static InvitationCardContract.Model proxyProvideInvitationCardModel(
      InvitationCardModule instance, InvitationCardModel model) {
    return instance.provideInvitationCardModel(model);
  }
}
