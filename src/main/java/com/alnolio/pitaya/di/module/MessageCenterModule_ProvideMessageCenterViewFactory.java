/*
 * Supplies the MessageCenterContract.View stored in a MessageCenterModule. get() reads the
 * module's view and throws a NullPointerException if it is null. proxyProvideMessageCenterView
 * returns the same view without that check. create builds the factory around a module.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.View> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }

  public static MessageCenterContract.View proxyProvideMessageCenterView(
      MessageCenterModule instance) {
    return instance.provideMessageCenterView();
  }
}
