/*
 * Supplies MyNoteContract.View by reading it from MyNoteModule.provideMyNoteView on each get(),
 * throwing NullPointerException with the message below when the module returns null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNoteModule_ProvideMyNoteViewFactory implements Factory<MyNoteContract.View> {
  private final MyNoteModule module;

  public MyNoteModule_ProvideMyNoteViewFactory(MyNoteModule module) {
    this.module = module;
  }

  @Override
  public MyNoteContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<MyNoteContract.View> create(MyNoteModule module) {
    return new MyNoteModule_ProvideMyNoteViewFactory(module);
  }

  /**
   * Proxies {@link MyNoteModule#provideMyNoteView()}.
   */
  public static MyNoteContract.View proxyProvideMyNoteView(
      MyNoteModule instance) {
    // Unlike get(), returns the module's view without a null check.
    return instance.provideMyNoteView();
  }
}
