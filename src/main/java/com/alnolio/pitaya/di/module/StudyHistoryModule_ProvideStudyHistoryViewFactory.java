/*
 * Exposes the StudyHistoryContract.View stored in a StudyHistoryModule to the graph, re-reading it
 * from the module on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyHistoryModule_ProvideStudyHistoryViewFactory implements Factory<StudyHistoryContract.View> {
  private final StudyHistoryModule module;

  public StudyHistoryModule_ProvideStudyHistoryViewFactory(StudyHistoryModule module) {
    this.module = module;
  }

  @Override
  public StudyHistoryContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideStudyHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; nothing is read from the module yet.
   */
  public static Factory<StudyHistoryContract.View> create(StudyHistoryModule module) {
    return new StudyHistoryModule_ProvideStudyHistoryViewFactory(module);
  }

  /** Proxies #provideStudyHistoryView(). */
  public static StudyHistoryContract.View proxyProvideStudyHistoryView(
      StudyHistoryModule instance) {
    // Returns the module's View as is.
    return instance.provideStudyHistoryView();
  }
}
