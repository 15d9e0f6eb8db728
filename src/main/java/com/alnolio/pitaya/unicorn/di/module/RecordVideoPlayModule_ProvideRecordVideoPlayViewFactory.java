/*
 * Delivers the RecordVideoPlayContract.View kept by a RecordVideoPlayModule through Dagger's
 * Factory interface, asking the module again on every get() call.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordVideoPlayModule_ProvideRecordVideoPlayViewFactory implements Factory<RecordVideoPlayContract.View> {
  private final RecordVideoPlayModule module;

  public RecordVideoPlayModule_ProvideRecordVideoPlayViewFactory(RecordVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public RecordVideoPlayContract.View get() {
    // A null view stored in the module ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRecordVideoPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordVideoPlayContract.View> create(RecordVideoPlayModule module) {
    return new RecordVideoPlayModule_ProvideRecordVideoPlayViewFactory(module);
  }

  /** Proxies {@link RecordVideoPlayModule#provideRecordVideoPlayView()}. */
  public static RecordVideoPlayContract.View proxyProvideRecordVideoPlayView(RecordVideoPlayModule instance) {
    return instance.provideRecordVideoPlayView();
  }
}
