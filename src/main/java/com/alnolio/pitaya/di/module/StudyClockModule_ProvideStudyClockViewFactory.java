/*
 * Supplies the StudyClockContract.View held in a StudyClockModule, delegating to
 * provideStudyClockView each time get() is called.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.StudyClockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyClockModule_ProvideStudyClockViewFactory implements Factory<StudyClockContract.View> {
  private final StudyClockModule module;

  public StudyClockModule_ProvideStudyClockViewFactory(StudyClockModule module) {
    this.module = module;
  }

  @Override
  public StudyClockContract.View get() {
    // Throws NullPointerException with this message when the module holds a null View, rather than
    // letting null be injected.
    return Preconditions.checkNotNull(
        module.provideStudyClockView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyClockContract.View> create(StudyClockModule module) {
    return new StudyClockModule_ProvideStudyClockViewFactory(module);
  }

  /** Proxies #provideStudyClockView(). */
  public static StudyClockContract.View proxyProvideStudyClockView(StudyClockModule instance) {
    // No null check here, unlike get().
    return instance.provideStudyClockView();
  }
}
