/*
 * Fills SRRunActivity's injected fields from four providers when a dependency graph injects the
 * activity. injectMembers asks each provider for a value and assigns it: the presenter through the
 * base activity's injector, because that field belongs to the base class, and the other three
 * directly. The static inject methods let a single field be set on its own.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.sr.mvp.adapter.MusicListAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.SRRunPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRRunActivity_MembersInjector implements MembersInjector<SRRunActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its objects at
   * injection time; whether the same instance comes back depends on the provider.
   */
  private final Provider<SRRunPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  private final Provider<MusicListAdapter> mMusicListAdapterProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public SRRunActivity_MembersInjector(Provider<SRRunPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<MusicListAdapter> mMusicListAdapterProvider, Provider<IWXAPI> mIwxapiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mMusicListAdapterProvider = mMusicListAdapterProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<SRRunActivity> create(
      Provider<SRRunPresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<MusicListAdapter> mMusicListAdapterProvider, Provider<IWXAPI> mIwxapiProvider) {
    // Only forwards to the constructor, giving the graph a factory method typed as
    // MembersInjector.
    return new SRRunActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider, mMusicListAdapterProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(SRRunActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMMusicListAdapter(instance, mMusicListAdapterProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Direct assignment requires mCustomLoadMoreView, like the other injected fields, to be
   * non-private in SRRunActivity.
   */
  public static void injectMCustomLoadMoreView(SRRunActivity instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMMusicListAdapter(SRRunActivity instance,
      MusicListAdapter mMusicListAdapter) {
    instance.mMusicListAdapter = mMusicListAdapter;
  }

  public static void injectMIwxapi(SRRunActivity instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
