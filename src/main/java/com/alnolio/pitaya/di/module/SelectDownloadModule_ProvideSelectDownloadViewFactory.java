/*
 * Provides SelectDownloadContract.View to Dagger from the View stored in the wrapped module;
 * create() constructs the factory and the static proxy returns that View unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDownloadModule_ProvideSelectDownloadViewFactory
    implements Factory<SelectDownloadContract.View> {
  private final SelectDownloadModule module;

  public SelectDownloadModule_ProvideSelectDownloadViewFactory(SelectDownloadModule module) {
    this.module = module;
  }

  @Override
  public SelectDownloadContract.View get() {
    // Because the module returns its field, every call yields one reference; if the module was
    // given null, this throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSelectDownloadView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDownloadContract.View> create(SelectDownloadModule module) {
    return new SelectDownloadModule_ProvideSelectDownloadViewFactory(module);
  }

  /** Proxies {@link SelectDownloadModule#provideSelectDownloadView()}. */
  public static SelectDownloadContract.View proxyProvideSelectDownloadView(
      SelectDownloadModule instance) {
    return instance.provideSelectDownloadView();
  }
}
