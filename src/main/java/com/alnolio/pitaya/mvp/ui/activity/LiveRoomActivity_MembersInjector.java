/*
 * Sets the presenter, room adapter, load-more view and type adapter on a LiveRoomActivity from
 * four providers. Each injectMembers call takes one value from each provider. Whether that value
 * is a new or a shared instance depends on how the provider is scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.LiveRoomPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRoomAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<LiveRoomAdapter> mLiveRoomAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<LiveTypeAdapter> mLiveTypeAdapterProvider;

  /**
   * Keeps the four providers for later injectMembers calls. Nothing is resolved at construction.
   */
  public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveRoomAdapterProvider = mLiveRoomAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mLiveTypeAdapterProvider = mLiveTypeAdapterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<LiveRoomAdapter> mLiveRoomAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<LiveTypeAdapter> mLiveTypeAdapterProvider) {
    return new LiveRoomActivity_MembersInjector(mPresenterProvider, mLiveRoomAdapterProvider, mCustomLoadMoreViewProvider, mLiveTypeAdapterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, while the other three fields are
    // written by the static setters below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveRoomAdapter(instance, mLiveRoomAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMLiveTypeAdapter(instance, mLiveTypeAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within the package rather than
   * private.
   */
  public static void injectMLiveRoomAdapter(LiveRoomActivity instance,
      LiveRoomAdapter mLiveRoomAdapter) {
    instance.mLiveRoomAdapter = mLiveRoomAdapter;
  }

  public static void injectMCustomLoadMoreView(LiveRoomActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMLiveTypeAdapter(LiveRoomActivity instance,
      LiveTypeAdapter mLiveTypeAdapter) {
    instance.mLiveTypeAdapter = mLiveTypeAdapter;
  }
}
