/*
 * Fills the activity's three injected fields from providers that are given to create or the
 * constructor. Each injectMembers call invokes get() once per provider, so whether an instance is
 * shared depends on the providers' scope. The presenter is written through the base activity's
 * injector. The adapter and load-more view are written directly into the activity's
 * package-visible fields. The static inject methods let either of those two fields be set on its
 * own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.DailyKnowledgePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DailyKnowledgeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyKnowledgeActivity_MembersInjector implements MembersInjector<DailyKnowledgeActivity> {
  private final Provider<DailyKnowledgePresenter> mPresenterProvider;

  private final Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public DailyKnowledgeActivity_MembersInjector(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<DailyKnowledgeActivity> create(
      Provider<DailyKnowledgePresenter> mPresenterProvider,
      Provider<DailyKnowledgeAdapter> mDailyKnowledgeAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new DailyKnowledgeActivity_MembersInjector(
        mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(DailyKnowledgeActivity instance) {
    // mPresenter is declared in the base activity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMDailyKnowledgeAdapter(DailyKnowledgeActivity instance,
      DailyKnowledgeAdapter mDailyKnowledgeAdapter) {
    // This direct write needs the field to stay package-visible and this class to stay in the
    // activity's package.
    instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
  }

  public static void injectMCustomLoadMoreView(DailyKnowledgeActivity instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
