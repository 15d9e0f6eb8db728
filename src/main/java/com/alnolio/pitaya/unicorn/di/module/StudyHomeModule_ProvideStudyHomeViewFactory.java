/*
 * Supplies the View held by a StudyHomeModule through its provide method. get() throws
 * NullPointerException when that view is null, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyHomeModule_ProvideStudyHomeViewFactory implements Factory<StudyHomeContract.View> {
  private final StudyHomeModule module;

  public StudyHomeModule_ProvideStudyHomeViewFactory(StudyHomeModule module) {
    this.module = module;
  }

  @Override
  public StudyHomeContract.View get() {
    // The module assigns its view once, in its constructor, so each call returns the same
    // reference.
    return Preconditions.checkNotNull(module.provideStudyHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyHomeContract.View> create(StudyHomeModule module) {
    return new StudyHomeModule_ProvideStudyHomeViewFactory(module);
  }

  public static StudyHomeContract.View proxyProvideStudyHomeView(StudyHomeModule instance) {
    return instance.provideStudyHomeView();
  }
}
