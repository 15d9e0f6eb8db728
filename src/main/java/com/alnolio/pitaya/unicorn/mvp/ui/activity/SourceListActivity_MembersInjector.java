/*
 * Fills a SourceListActivity's injectable fields from two providers: the presenter goes through
 * the base-activity injector, and the adapter is written straight into the activity's field. Both
 * providers are asked for a value on every injectMembers call, so whether two activities share
 * objects depends only on how those providers are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceListActivity_MembersInjector implements MembersInjector<SourceListActivity> {
  private final Provider<SourceListPresenter> mPresenterProvider;

  private final Provider<SourceListAdapter> mSourceListAdapterProvider;

  public SourceListActivity_MembersInjector(Provider<SourceListPresenter> mPresenterProvider,
      Provider<SourceListAdapter> mSourceListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSourceListAdapterProvider = mSourceListAdapterProvider;
  }

  /**
   * Static factory that only wraps the two providers; neither provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<SourceListActivity> create(
      Provider<SourceListPresenter> mPresenterProvider,
      Provider<SourceListAdapter> mSourceListAdapterProvider) {
    return new SourceListActivity_MembersInjector(mPresenterProvider, mSourceListAdapterProvider);
  }

  @Override
  public void injectMembers(SourceListActivity instance) {
    // The presenter is set before the adapter, and each get() happens at injection time rather
    // than when this injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSourceListAdapter(instance, mSourceListAdapterProvider.get());
  }

  /**
   * Static, so a caller can set the adapter without a provider; it assigns the activity's field
   * directly and does no null check.
   */
  public static void injectMSourceListAdapter(SourceListActivity instance,
      SourceListAdapter mSourceListAdapter) {
    instance.mSourceListAdapter = mSourceListAdapter;
  }
}
