/*
 * Supplies the avatar-edit View from the instance the module was constructed with. create wraps a
 * module, and the static proxy returns the view with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AvatarEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarEditModule_ProvideAvatarEditViewFactory implements Factory<AvatarEditContract.View> {
  private final AvatarEditModule module;

  public AvatarEditModule_ProvideAvatarEditViewFactory(AvatarEditModule module) {
    this.module = module;
  }

  @Override
  public AvatarEditContract.View get() {
    // Injection fails here with NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideAvatarEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.View> create(AvatarEditModule module) {
    return new AvatarEditModule_ProvideAvatarEditViewFactory(module);
  }

  public static AvatarEditContract.View proxyProvideAvatarEditView(AvatarEditModule instance) {
    return instance.provideAvatarEditView();
  }
}
