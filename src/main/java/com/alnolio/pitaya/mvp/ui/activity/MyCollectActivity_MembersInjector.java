/*
 * Fills MyCollectActivity's injected fields from three providers. injectMembers takes one value
 * from each provider: the presenter goes through the base activity's injector, and the adapter and
 * load-more view go through the static setters below. These setters write the package-visible
 * fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.MyCollectActivityPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCollectAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<MyCollectActivityPresenter> mPresenterProvider;

  private final Provider<MyCollectAdapter> mDailyKnowledgeAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public MyCollectActivity_MembersInjector(
      Provider<MyCollectActivityPresenter> mPresenterProvider,
      Provider<MyCollectAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<MyCollectActivity> create(
      Provider<MyCollectActivityPresenter> mPresenterProvider,
      Provider<MyCollectAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new MyCollectActivity_MembersInjector(
        mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    // The presenter is set first, then the adapter and load-more view; each get() call supplies
    // the value that is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Direct field writes need the target fields to be non-private and in this package.
   */
  public static void injectMDailyKnowledgeAdapter(
      MyCollectActivity instance, MyCollectAdapter mDailyKnowledgeAdapter) {
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }

  public static void injectMCustomLoadMoreView(
      MyCollectActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
