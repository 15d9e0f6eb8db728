/*
 * Supplies RecordCommentDetailContract.View by returning the View stored in the
 * RecordCommentDetailModule. get() serves the component, and the static proxy serves direct
 * callers.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCommentDetailModule_ProvideRecordCommentDetailViewFactory implements Factory<RecordCommentDetailContract.View> {
  private final RecordCommentDetailModule module;

  public RecordCommentDetailModule_ProvideRecordCommentDetailViewFactory(
      RecordCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public RecordCommentDetailContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException when the View is
    // requested.
    return Preconditions.checkNotNull(module.provideRecordCommentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentDetailContract.View> create(
      RecordCommentDetailModule module) {
    return new RecordCommentDetailModule_ProvideRecordCommentDetailViewFactory(module);
  }

  /**
   * Returns the module's View as is. A null View passes through here without error.
   */
  public static RecordCommentDetailContract.View proxyProvideRecordCommentDetailView(
      RecordCommentDetailModule instance) {
    return instance.provideRecordCommentDetailView();
  }
}
