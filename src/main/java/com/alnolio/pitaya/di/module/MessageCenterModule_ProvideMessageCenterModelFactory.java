/*
 * Produces MessageCenterContract.Model for Dagger. get() obtains a MessageCenterModel from
 * modelProvider, passes it to the module's provideMessageCenterModel, and throws a
 * NullPointerException if that returns null. create assembles the factory.
 * proxyProvideMessageCenterModel calls the module with a model the caller supplies, and skips the
 * null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideMessageCenterModelFactory implements Factory<MessageCenterContract.Model> {
  private final MessageCenterModule module;

  /**
   * Queried on every get(), so whether models are shared depends on this provider's binding.
   */
  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModule_ProvideMessageCenterModelFactory(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    // The provider is called before the module, so a failure in building MessageCenterModel
    // surfaces here first.
    return Preconditions.checkNotNull(module.provideMessageCenterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.Model> create(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModule_ProvideMessageCenterModelFactory(module, modelProvider);
  }

  public static MessageCenterContract.Model proxyProvideMessageCenterModel(
      MessageCenterModule instance, MessageCenterModel model) {
    return instance.provideMessageCenterModel(model);
  }
}
