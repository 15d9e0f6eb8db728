/*
 * Produces MessageContract.Model for Dagger. get() pulls a MessageModel from modelProvider and
 * hands it to the module's provideMessageModel. It throws a NullPointerException if the module
 * returns null. create builds the factory. proxyProvideMessageModel calls the module directly with
 * a supplied model, bypassing the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  /**
   * Asked for a MessageModel on each get(); reuse depends on its binding.
   */
  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // A null from provideMessageModel fails here with this message rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(module.provideMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  public static MessageContract.Model proxyProvideMessageModel(MessageModule instance,
      MessageModel model) {
    return instance.provideMessageModel(model);
  }
}
