/*
 * Provides the NoteSearchContract.View held by a NoteSearchModule to Dagger. get() null-checks the
 * view, and the static proxy does not.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteSearchModule_ProvideNoteSearchViewFactory implements Factory<NoteSearchContract.View> {
  private final NoteSearchModule module;

  public NoteSearchModule_ProvideNoteSearchViewFactory(NoteSearchModule module) {
    this.module = module;
  }

  @Override
  public NoteSearchContract.View get() {
    // Throws a NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(module.provideNoteSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteSearchContract.View> create(NoteSearchModule module) {
    // Returns a new factory object on each call.
    return new NoteSearchModule_ProvideNoteSearchViewFactory(module);
  }

  public static NoteSearchContract.View proxyProvideNoteSearchView(NoteSearchModule instance) {
    return instance.provideNoteSearchView();
  }
}
