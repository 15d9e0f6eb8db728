/*
 * Supplies the finished-downloads Model on demand. get() pulls a DownLoadFinishModel from the
 * injected provider, passes it through the module's provide method and rejects a null result.
 * create wraps a module and provider in a new factory. The static proxy calls the provide method
 * directly with a ready model, skipping both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownLoadFinishContract;
import com.alnolio.pitaya.mvp.model.DownLoadFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioDownLoadFinishModule_ProvideDownLoadFinishModelFactory implements Factory<AudioDownLoadFinishContract.Model> {
  private final AudioDownLoadFinishModule module;

  private final Provider<DownLoadFinishModel> modelProvider;

  public AudioDownLoadFinishModule_ProvideDownLoadFinishModelFactory(AudioDownLoadFinishModule module, Provider<DownLoadFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AudioDownLoadFinishContract.Model get() {
    // The provider is asked for a fresh model on each call; if the module returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDownLoadFinishModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownLoadFinishContract.Model> create(AudioDownLoadFinishModule module, Provider<DownLoadFinishModel> modelProvider) {
    return new AudioDownLoadFinishModule_ProvideDownLoadFinishModelFactory(module, modelProvider);
  }

  /**
   * Callers of this proxy must pass a non-null model themselves, as no check is applied here.
   */
  public static AudioDownLoadFinishContract.Model proxyProvideDownLoadFinishModel(AudioDownLoadFinishModule instance, DownLoadFinishModel model) {
    return instance.provideDownLoadFinishModel(model);
  }
}
