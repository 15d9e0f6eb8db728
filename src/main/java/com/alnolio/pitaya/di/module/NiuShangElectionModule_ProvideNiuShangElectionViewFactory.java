/*
 * Gives a Dagger graph the NiuShangElectionContract.View held by a NiuShangElectionModule. get()
 * checks that view for null, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NiuShangElectionModule_ProvideNiuShangElectionViewFactory implements Factory<NiuShangElectionContract.View> {
  private final NiuShangElectionModule module;

  public NiuShangElectionModule_ProvideNiuShangElectionViewFactory(NiuShangElectionModule module) {
    this.module = module;
  }

  @Override
  public NiuShangElectionContract.View get() {
    // A module built with a null view makes this line throw a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(module.provideNiuShangElectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NiuShangElectionContract.View> create(NiuShangElectionModule module) {
    // Every call returns a new factory object; no instance is reused here.
    return new NiuShangElectionModule_ProvideNiuShangElectionViewFactory(module);
  }

  public static NiuShangElectionContract.View proxyProvideNiuShangElectionView(
      NiuShangElectionModule instance) {
    return instance.provideNiuShangElectionView();
  }
}
