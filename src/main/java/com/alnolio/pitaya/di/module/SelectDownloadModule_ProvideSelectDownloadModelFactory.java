/*
 * Provides SelectDownloadContract.Model to Dagger. get() obtains a SelectDownloadModel from
 * modelProvider, hands it to the module's provide method and rejects null. create() constructs the
 * factory, and the static proxy forwards to the module without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;
import com.alnolio.pitaya.mvp.model.SelectDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDownloadModule_ProvideSelectDownloadModelFactory
    implements Factory<SelectDownloadContract.Model> {
  private final SelectDownloadModule module;

  private final Provider<SelectDownloadModel> modelProvider;

  public SelectDownloadModule_ProvideSelectDownloadModelFactory(
      SelectDownloadModule module, Provider<SelectDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectDownloadContract.Model get() {
    // Called fresh on every get(), and this factory caches nothing, so reuse of one Model depends
    // on modelProvider; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSelectDownloadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDownloadContract.Model> create(
      SelectDownloadModule module, Provider<SelectDownloadModel> modelProvider) {
    return new SelectDownloadModule_ProvideSelectDownloadModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectDownloadModule#provideSelectDownloadModel(SelectDownloadModel)}. */
  public static SelectDownloadContract.Model proxyProvideSelectDownloadModel(
      SelectDownloadModule instance, SelectDownloadModel model) {
    return instance.provideSelectDownloadModel(model);
  }
}
