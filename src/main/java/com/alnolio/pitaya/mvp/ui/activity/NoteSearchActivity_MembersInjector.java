/*
 * Fills a NoteSearchActivity's injected fields from three Dagger providers: the presenter, the
 * custom load-more view and the note adapter. injectMembers calls get on each provider once per
 * injection, in the order presenter, load-more view, adapter. create is a static factory that does
 * the same as the constructor. The static inject methods each write one field directly and can be
 * used without an instance of this class.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.NoteSearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteSearchActivity_MembersInjector implements MembersInjector<NoteSearchActivity> {
  private final Provider<NoteSearchPresenter> mPresenterProvider;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<MyNoteAdapter> mMyNoteAdapterProvider;

  public NoteSearchActivity_MembersInjector(Provider<NoteSearchPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mMyNoteAdapterProvider = mMyNoteAdapterProvider;
  }

  public static MembersInjector<NoteSearchActivity> create(
      Provider<NoteSearchPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider) {
    return new NoteSearchActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mMyNoteAdapterProvider);
  }

  @Override
  public void injectMembers(NoteSearchActivity instance) {
    // The presenter field belongs to the base activity, so it is set through the base class's
    // injector, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMMyNoteAdapter(instance, mMyNoteAdapterProvider.get());
  }

  public static void injectMCustomLoadMoreView(NoteSearchActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMMyNoteAdapter(NoteSearchActivity instance,
      MyNoteAdapter mMyNoteAdapter) {
    instance.mMyNoteAdapter = mMyNoteAdapter;
  }
}
