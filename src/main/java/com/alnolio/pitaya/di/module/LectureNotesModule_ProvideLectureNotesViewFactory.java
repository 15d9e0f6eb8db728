/*
 * Supplies the lecture notes view contract. get() returns the module's stored view, failing if it
 * is null. create wraps a module, and proxyProvideLectureNotesView returns the stored view without
 * checking it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LectureNotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LectureNotesModule_ProvideLectureNotesViewFactory implements Factory<LectureNotesContract.View> {
  private final LectureNotesModule module;

  public LectureNotesModule_ProvideLectureNotesViewFactory(LectureNotesModule module) {
    this.module = module;
  }

  @Override
  public LectureNotesContract.View get() {
    // Turns a module built with a null view into an immediate NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLectureNotesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LectureNotesContract.View> create(LectureNotesModule module) {
    return new LectureNotesModule_ProvideLectureNotesViewFactory(module);
  }

  public static LectureNotesContract.View proxyProvideLectureNotesView(LectureNotesModule instance) {
    return instance.provideLectureNotesView();
  }
}
