/*
 * Fills MyNoteActivity's injected fields from three providers. injectMembers fetches one instance
 * from each provider at call time. It sets the presenter through the base activity's injector, and
 * the load-more view and adapter through the static helpers below. Each call therefore gets
 * whatever the providers supply at that moment.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.MyNotePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyNoteAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoteActivity_MembersInjector implements MembersInjector<MyNoteActivity> {
  private final Provider<MyNotePresenter> mPresenterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<MyNoteAdapter> mMyNoteAdapterProvider;

  public MyNoteActivity_MembersInjector(
      Provider<MyNotePresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mMyNoteAdapterProvider = mMyNoteAdapterProvider;
  }

  /**
   * Factory used by the component. It only stores the providers and fetches nothing yet.
   */
  public static MembersInjector<MyNoteActivity> create(
      Provider<MyNotePresenter> mPresenterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<MyNoteAdapter> mMyNoteAdapterProvider) {
    return new MyNoteActivity_MembersInjector(
        mPresenterProvider, mCustomLoadMoreViewProvider, mMyNoteAdapterProvider);
  }

  @Override
  public void injectMembers(MyNoteActivity instance) {
    // The presenter field is set through the base activity's injector rather than directly here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMMyNoteAdapter(instance, mMyNoteAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectMCustomLoadMoreView(
      MyNoteActivity instance, CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMMyNoteAdapter(
      MyNoteActivity instance, MyNoteAdapter mMyNoteAdapter) {
    instance.mMyNoteAdapter = mMyNoteAdapter;
  }
}
