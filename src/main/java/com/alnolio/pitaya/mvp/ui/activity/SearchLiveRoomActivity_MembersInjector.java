/*
 * Fills the activity's injected members. It keeps one Provider per dependency, and injectMembers
 * takes a value from each and writes it into the activity. The presenter is set through the base
 * activity's injector. The two adapters and the footer are set through the static helpers below,
 * which write the package-private fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SearchLiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLiveRoomActivity_MembersInjector implements MembersInjector<SearchLiveRoomActivity> {
  private final Provider<SearchLiveRoomPresenter> mPresenterProvider;

  private final Provider<LiveRoomAdapter> mLiveRoomAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<LiveTypeAdapter> mLiveTypeAdapterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public SearchLiveRoomActivity_MembersInjector(
      Provider<SearchLiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveRoomAdapterProvider = mLiveRoomAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mLiveTypeAdapterProvider = mLiveTypeAdapterProvider;
  }

  public static MembersInjector<SearchLiveRoomActivity> create(
      Provider<SearchLiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    // Factory that only forwards the four providers to the constructor.
    return new SearchLiveRoomActivity_MembersInjector(mPresenterProvider, mLiveRoomAdapterProvider, mCustomLoadMoreViewProvider, mLiveTypeAdapterProvider);
  }

  @Override
  public void injectMembers(SearchLiveRoomActivity instance) {
    // The presenter field belongs to the base activity, so that class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveRoomAdapter(instance, mLiveRoomAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMLiveTypeAdapter(instance, mLiveTypeAdapterProvider.get());
  }

  /**
   * Each helper only assigns one field, and any of them can be called on its own to set a single
   * member.
   */
  public static void injectMLiveRoomAdapter(SearchLiveRoomActivity instance,
      LiveRoomAdapter mLiveRoomAdapter) {
    instance.mLiveRoomAdapter = mLiveRoomAdapter;
  }

  public static void injectMCustomLoadMoreView(SearchLiveRoomActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMLiveTypeAdapter(SearchLiveRoomActivity instance,
      LiveTypeAdapter mLiveTypeAdapter) {
    instance.mLiveTypeAdapter = mLiveTypeAdapter;
  }
}
