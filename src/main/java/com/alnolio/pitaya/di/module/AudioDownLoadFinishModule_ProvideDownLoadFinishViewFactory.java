/*
 * Supplies the finished-downloads View by asking the module for the instance it was constructed
 * with. create wraps a module in this factory, and the static proxy returns the view without the
 * null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AudioDownLoadFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDownLoadFinishModule_ProvideDownLoadFinishViewFactory implements Factory<AudioDownLoadFinishContract.View> {
  private final AudioDownLoadFinishModule module;

  public AudioDownLoadFinishModule_ProvideDownLoadFinishViewFactory(AudioDownLoadFinishModule module) {
    this.module = module;
  }

  @Override
  public AudioDownLoadFinishContract.View get() {
    // A module built with a null view makes this throw NullPointerException rather than pass null
    // onward.
    return Preconditions.checkNotNull(
        module.provideDownLoadFinishView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioDownLoadFinishContract.View> create(AudioDownLoadFinishModule module) {
    return new AudioDownLoadFinishModule_ProvideDownLoadFinishViewFactory(module);
  }

  public static AudioDownLoadFinishContract.View proxyProvideDownLoadFinishView(AudioDownLoadFinishModule instance) {
    return instance.provideDownLoadFinishView();
  }
}
