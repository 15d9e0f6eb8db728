/*
 * Supplies RecordCourseCommentContract.View by returning the View stored in the
 * RecordCourseCommentModule, through get() or through the static proxy.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory implements Factory<RecordCourseCommentContract.View> {
  private final RecordCourseCommentModule module;

  public RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory(
      RecordCourseCommentModule module) {
    this.module = module;
  }

  @Override
  public RecordCourseCommentContract.View get() {
    // If the module holds a null View, this throws NullPointerException at the point of injection.
    return Preconditions.checkNotNull(module.provideRecordCourseCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCourseCommentContract.View> create(
      RecordCourseCommentModule module) {
    return new RecordCourseCommentModule_ProvideRecordCourseCommentViewFactory(module);
  }

  /**
   * Returns the module's View without any null check.
   */
  public static RecordCourseCommentContract.View proxyProvideRecordCourseCommentView(
      RecordCourseCommentModule instance) {
    return instance.provideRecordCourseCommentView();
  }
}
