/*
 * Supplies the PPTplay contract Model on demand. Each get() asks modelProvider for a PPTplayModel,
 * passes it to PPTplayModule.providePPTplayModel, and rejects a null result. create() builds the
 * same factory as the constructor does. The static proxy calls the module method directly.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;
import com.alnolio.pitaya.unicorn.mvp.model.PPTplayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PPTplayModule_ProvidePPTplayModelFactory implements Factory<PPTplayContract.Model> {
  private final PPTplayModule module;

  private final Provider<PPTplayModel> modelProvider;

  public PPTplayModule_ProvidePPTplayModelFactory(PPTplayModule module,
      Provider<PPTplayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PPTplayContract.Model get() {
    // No caching happens here: modelProvider.get() runs on every call before the module method. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePPTplayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PPTplayContract.Model> create(PPTplayModule module,
      Provider<PPTplayModel> modelProvider) {
    return new PPTplayModule_ProvidePPTplayModelFactory(module, modelProvider);
  }

  /** Proxies {@link PPTplayModule#providePPTplayModel(PPTplayModel)}. */
  public static PPTplayContract.Model proxyProvidePPTplayModel(
      PPTplayModule instance, PPTplayModel model) {
    // Skips the null check that get() applies.
    return instance.providePPTplayModel(model);
  }
}
