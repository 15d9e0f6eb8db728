/*
 * Gives Dagger the QR-code result contract's Model. Each get() takes a QRcodeResultModel from the
 * provider, routes it through the module's provide method, and throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.QRcodeResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRcodeResultModule_ProvideQRcodeResultModelFactory implements Factory<QRcodeResultContract.Model> {
  private final QRcodeResultModule module;

  /**
   * Asked once per get(). Whether the same QRcodeResultModel is shared across calls is decided
   * here, not by the factory.
   */
  private final Provider<QRcodeResultModel> modelProvider;

  public QRcodeResultModule_ProvideQRcodeResultModelFactory(QRcodeResultModule module,
      Provider<QRcodeResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QRcodeResultContract.Model get() {
    // The provider is resolved before the module call. A null result throws NullPointerException
    // carrying the quoted message.
    return Preconditions.checkNotNull(module.provideQRcodeResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QRcodeResultContract.Model> create(QRcodeResultModule module,
      Provider<QRcodeResultModel> modelProvider) {
    // Static creator equivalent to the constructor.
    return new QRcodeResultModule_ProvideQRcodeResultModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QRcodeResultModule#provideQRcodeResultModel(QRcodeResultModel)}.
   */
  public static QRcodeResultContract.Model proxyProvideQRcodeResultModel(QRcodeResultModule instance,
      QRcodeResultModel model) {
    // Direct module call with a caller-supplied model. No null check is applied.
    return instance.provideQRcodeResultModel(model);
  }
}
