/*
 * Hands the NoteDetailContract.View held by a NoteDetailModule to a Dagger graph. get() checks the
 * view for null, and the static proxy returns it as it is.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailModule_ProvideNoteDetailViewFactory implements Factory<NoteDetailContract.View> {
  private final NoteDetailModule module;

  public NoteDetailModule_ProvideNoteDetailViewFactory(NoteDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideNoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.View> create(NoteDetailModule module) {
    // Each call creates a new factory object.
    return new NoteDetailModule_ProvideNoteDetailViewFactory(module);
  }

  public static NoteDetailContract.View proxyProvideNoteDetailView(NoteDetailModule instance) {
    return instance.provideNoteDetailView();
  }
}
