/*
 * Fills a PlatformCatalogFragment's injected fields from two Providers: the presenter goes through
 * the base fragment's injector, and the catalog adapter is set directly. Each injectMembers call
 * asks both Providers for a value with get().
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.NewPaltformCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCatalogFragment_MembersInjector implements MembersInjector<PlatformCatalogFragment> {
  private final Provider<PlatformCatalogPresenter> mPresenterProvider;

  private final Provider<NewPaltformCatalogAdapter> mCatalogAdapterProvider;

  public PlatformCatalogFragment_MembersInjector(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<NewPaltformCatalogAdapter> mCatalogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCatalogAdapterProvider = mCatalogAdapterProvider;
  }

  public static MembersInjector<PlatformCatalogFragment> create(
      Provider<PlatformCatalogPresenter> mPresenterProvider,
      Provider<NewPaltformCatalogAdapter> mCatalogAdapterProvider) {
    return new PlatformCatalogFragment_MembersInjector(mPresenterProvider, mCatalogAdapterProvider);
  }

  @Override
  public void injectMembers(PlatformCatalogFragment instance) {
    // The presenter is set before the adapter. Both must be in place before the fragment's
    // initData, which uses the adapter and the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCatalogAdapter(instance, mCatalogAdapterProvider.get());
  }

  /**
   * Static so that other injectors can set this field on its own without a full injectMembers
   * call.
   */
  public static void injectMCatalogAdapter(
      PlatformCatalogFragment instance, NewPaltformCatalogAdapter mCatalogAdapter) {
    instance.mCatalogAdapter = mCatalogAdapter;
  }
}
