/*
 * Returns the chat View held by the module. get calls its provide method and throws on null,
 * create wraps a module, and the proxy makes the same call without checking.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatActivityViewFactory implements Factory<ChatContract.View> {
  private final ChatModule module;

  public ChatModule_ProvideChatActivityViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideChatActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.View> create(ChatModule module) {
    return new ChatModule_ProvideChatActivityViewFactory(module);
  }

  /**
   * Proxies {@link ChatModule#provideChatActivityView()}.
   */
  public static ChatContract.View proxyProvideChatActivityView(ChatModule instance) {
    return instance.provideChatActivityView();
  }
}
