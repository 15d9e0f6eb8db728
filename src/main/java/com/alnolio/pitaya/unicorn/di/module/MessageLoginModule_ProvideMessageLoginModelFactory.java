/*
 * Supplies the message login contract Model on demand. Each get() asks modelProvider for a
 * MessageLoginModel, passes it to MessageLoginModule.provideMessageLoginModel, and rejects a null
 * result. create() builds the same factory as the constructor does. The static proxy calls the
 * module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.MessageLoginContract;
import com.alnolio.pitaya.unicorn.mvp.model.MessageLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageLoginModule_ProvideMessageLoginModelFactory implements Factory<MessageLoginContract.Model> {
  private final MessageLoginModule module;

  private final Provider<MessageLoginModel> modelProvider;

  public MessageLoginModule_ProvideMessageLoginModelFactory(MessageLoginModule module,
      Provider<MessageLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageLoginContract.Model get() {
    // No caching happens here: modelProvider.get() runs first on every call, then the module
    // method, which returns that same object. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideMessageLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageLoginContract.Model> create(MessageLoginModule module,
      Provider<MessageLoginModel> modelProvider) {
    return new MessageLoginModule_ProvideMessageLoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageLoginModule#provideMessageLoginModel(MessageLoginModel)}. */
  public static MessageLoginContract.Model proxyProvideMessageLoginModel(
      MessageLoginModule instance, MessageLoginModel model) {
    // Skips the null check that get() applies.
    return instance.provideMessageLoginModel(model);
  }
}
