/*
 * Returns the View held by a RecordCommentListModule, with a null check in get() and without one
 * in the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCommentListModule_ProvideRecordCommentListViewFactory implements Factory<RecordCommentListContract.View> {
  private final RecordCommentListModule module;

  public RecordCommentListModule_ProvideRecordCommentListViewFactory(
      RecordCommentListModule module) {
    this.module = module;
  }

  @Override
  public RecordCommentListContract.View get() {
    // Throws NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(module.provideRecordCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCommentListContract.View> create(RecordCommentListModule module) {
    return new RecordCommentListModule_ProvideRecordCommentListViewFactory(module);
  }

  public static RecordCommentListContract.View proxyProvideRecordCommentListView(
      RecordCommentListModule instance) {
    // Direct pass-through of the module's View.
    return instance.provideRecordCommentListView();
  }
}
