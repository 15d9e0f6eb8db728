/*
 * Factory that supplies NiushangMessageContract.View by asking the module for the view it received
 * at construction.
 */
package com.alnolio.pitaya.mvp.di.module;

import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NiushangMessageModule_ProvideNiushangMessageViewFactory
    implements Factory<NiushangMessageContract.View> {
  private final NiushangMessageModule module;
  public NiushangMessageModule_ProvideNiushangMessageViewFactory(NiushangMessageModule module) {
    this.module = module;
  }
  @Override
  public NiushangMessageContract.View get() {
    // Throws NullPointerException with the message below if the module holds a null view, so the
    // failure comes at injection rather than at a later use of the view.
    return Preconditions.checkNotNull(
        module.provideNiushangMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<NiushangMessageContract.View> create(NiushangMessageModule module) {
    return new NiushangMessageModule_ProvideNiushangMessageViewFactory(module);
  }
  /** Proxies {@link NiushangMessageModule#provideNiushangMessageView()}. */
  public static NiushangMessageContract.View proxyProvideNiushangMessageView(
      NiushangMessageModule instance) {
    // Returns the module's view as it is, without the null check.
    return instance.provideNiushangMessageView();
  }
}
