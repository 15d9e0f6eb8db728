/*
 * Delegates to a StudyRankModule to return the View it was constructed with. get() throws
 * NullPointerException if that view is null, while the static proxy passes the module's result
 * through unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyRankModule_ProvideStudyRankViewFactory implements Factory<StudyRankContract.View> {
  private final StudyRankModule module;

  public StudyRankModule_ProvideStudyRankViewFactory(StudyRankModule module) {
    this.module = module;
  }

  @Override
  public StudyRankContract.View get() {
    // The view comes from the module's constructor and is not reassigned there, so calls return
    // the same object.
    return Preconditions.checkNotNull(module.provideStudyRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRankContract.View> create(StudyRankModule module) {
    return new StudyRankModule_ProvideStudyRankViewFactory(module);
  }

  public static StudyRankContract.View proxyProvideStudyRankView(StudyRankModule instance) {
    return instance.provideStudyRankView();
  }
}
