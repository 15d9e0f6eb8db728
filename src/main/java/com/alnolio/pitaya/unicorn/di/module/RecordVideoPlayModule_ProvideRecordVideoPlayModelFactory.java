/*
 * Turns a RecordVideoPlayModel taken from its provider into the RecordVideoPlayContract.Model the
 * injector asks for, by way of RecordVideoPlayModule's provide method. get() calls the provider
 * again each time. The static proxy applies the module method to a model supplied by the caller.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordVideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordVideoPlayModule_ProvideRecordVideoPlayModelFactory implements Factory<RecordVideoPlayContract.Model> {
  private final RecordVideoPlayModule module;

  private final Provider<RecordVideoPlayModel> modelProvider;

  public RecordVideoPlayModule_ProvideRecordVideoPlayModelFactory(RecordVideoPlayModule module, Provider<RecordVideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordVideoPlayContract.Model get() {
    // If the module hands back null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(module.provideRecordVideoPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordVideoPlayContract.Model> create(RecordVideoPlayModule module, Provider<RecordVideoPlayModel> modelProvider) {
    return new RecordVideoPlayModule_ProvideRecordVideoPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecordVideoPlayModule#provideRecordVideoPlayModel(RecordVideoPlayModel)}. */
  public static RecordVideoPlayContract.Model proxyProvideRecordVideoPlayModel(RecordVideoPlayModule instance, RecordVideoPlayModel model) {
    return instance.provideRecordVideoPlayModel(model);
  }
}
