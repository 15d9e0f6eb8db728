/*
 * Returns the View held by a StudyRecordModule by calling its provide method. get() throws
 * NullPointerException if the view is null, and the static proxy hands back the module's result
 * without that check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyRecordModule_ProvideStudyRecordViewFactory implements Factory<StudyRecordContract.View> {
  private final StudyRecordModule module;

  public StudyRecordModule_ProvideStudyRecordViewFactory(StudyRecordModule module) {
    this.module = module;
  }

  @Override
  public StudyRecordContract.View get() {
    // The module stores its view only through its constructor, so each call here returns the same
    // reference.
    return Preconditions.checkNotNull(module.provideStudyRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRecordContract.View> create(StudyRecordModule module) {
    return new StudyRecordModule_ProvideStudyRecordViewFactory(module);
  }

  public static StudyRecordContract.View proxyProvideStudyRecordView(StudyRecordModule instance) {
    return instance.provideStudyRecordView();
  }
}
