/*
 * Supplies the avatar-edit Model. get() fetches an AvatarEditModel from the provider, passes it to
 * provideAvatarEditModel and throws NullPointerException if the result is null. create pairs a
 * module with a provider in a new factory. The static proxy calls the provide method with a given
 * model and applies no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.AvatarEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvideAvatarEditModelFactory implements Factory<AvatarEditContract.Model> {
  private final AvatarEditModule module;

  private final Provider<AvatarEditModel> modelProvider;

  public AvatarEditModule_ProvideAvatarEditModelFactory(AvatarEditModule module, Provider<AvatarEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AvatarEditContract.Model get() {
    // The provider runs first on every call, and the module's result is then checked against null.
    return Preconditions.checkNotNull(
        module.provideAvatarEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.Model> create(AvatarEditModule module, Provider<AvatarEditModel> modelProvider) {
    return new AvatarEditModule_ProvideAvatarEditModelFactory(module, modelProvider);
  }

  public static AvatarEditContract.Model proxyProvideAvatarEditModel(AvatarEditModule instance,
      AvatarEditModel model) {
    return instance.provideAvatarEditModel(model);
  }
}
