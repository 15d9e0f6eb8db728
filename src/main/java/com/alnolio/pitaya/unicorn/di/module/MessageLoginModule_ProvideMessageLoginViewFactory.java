/*
 * Supplies the message login contract View by calling MessageLoginModule.provideMessageLoginView
 * on each get(), with a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageLoginModule_ProvideMessageLoginViewFactory implements Factory<MessageLoginContract.View> {
  private final MessageLoginModule module;

  public MessageLoginModule_ProvideMessageLoginViewFactory(MessageLoginModule module) {
    this.module = module;
  }

  @Override
  public MessageLoginContract.View get() {
    // The module returns the view it was built with. If that view was null, this throws
    // NullPointerException with the given message. Every get() repeats the call.
    return Preconditions.checkNotNull(
        module.provideMessageLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageLoginContract.View> create(MessageLoginModule module) {
    return new MessageLoginModule_ProvideMessageLoginViewFactory(module);
  }

  /** Proxies {@link MessageLoginModule#provideMessageLoginView()}. */
  public static MessageLoginContract.View proxyProvideMessageLoginView(
      MessageLoginModule instance) {
    // Returns the module's stored view without the null check, so a null view comes back as null.
    return instance.provideMessageLoginView();
  }
}
