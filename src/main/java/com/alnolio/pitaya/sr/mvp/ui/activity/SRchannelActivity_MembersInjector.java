/*
 * Supplies the channel screen's injected fields from two providers: injectMembers takes a
 * presenter and an adapter from them and writes both into the given instance. The presenter goes
 * through the base activity's injector, the adapter through the static injectMChannelAdapter,
 * which can also set that field without an injector object.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.SRchannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRchannelActivity_MembersInjector implements MembersInjector<SRchannelActivity> {
  private final Provider<SRchannelPresenter> mPresenterProvider;

  private final Provider<SpecialColumnCatalogAdapter> mChannelAdapterProvider;

  public SRchannelActivity_MembersInjector(
      Provider<SRchannelPresenter> mPresenterProvider,
      Provider<SpecialColumnCatalogAdapter> mChannelAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mChannelAdapterProvider = mChannelAdapterProvider;
  }

  public static MembersInjector<SRchannelActivity> create(
      Provider<SRchannelPresenter> mPresenterProvider,
      Provider<SpecialColumnCatalogAdapter> mChannelAdapterProvider) {
    return new SRchannelActivity_MembersInjector(mPresenterProvider, mChannelAdapterProvider);
  }

  @Override
  public void injectMembers(SRchannelActivity instance) {
    // Presenter first, then adapter; each call asks its provider for a value at that moment, so
    // the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMChannelAdapter(instance, mChannelAdapterProvider.get());
  }

  public static void injectMChannelAdapter(
      SRchannelActivity instance, SpecialColumnCatalogAdapter mChannelAdapter) {
    instance.mChannelAdapter = mChannelAdapter;
  }
}
