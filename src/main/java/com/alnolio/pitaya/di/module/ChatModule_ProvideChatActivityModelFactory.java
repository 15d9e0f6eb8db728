/*
 * Produces the chat Model. get takes a ChatActivityModel from the provider, passes it through the
 * module's provide method and throws if the result is null. create builds a factory over a module
 * and provider, and the static proxy calls the module directly without a null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.model.ChatActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatActivityModelFactory implements Factory<ChatContract.Model> {
  private final ChatModule module;

  /**
   * Consulted on every get call, and this factory stores no model of its own.
   */
  private final Provider<ChatActivityModel> modelProvider;

  public ChatModule_ProvideChatActivityModelFactory(
      ChatModule module, Provider<ChatActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideChatActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.Model> create(
      ChatModule module, Provider<ChatActivityModel> modelProvider) {
    return new ChatModule_ProvideChatActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChatModule#provideChatActivityModel(ChatActivityModel)}. */
  public static ChatContract.Model proxyProvideChatActivityModel(
      ChatModule instance, ChatActivityModel model) {
    return instance.provideChatActivityModel(model);
  }
}
