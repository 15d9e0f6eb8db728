/*
 * Fills the fragment's injected fields from three providers. Each injectMembers call takes one
 * value from each provider. It sets the presenter through the base fragment's injector, then the
 * adapter and the load-more view through the static helpers below. Those helpers write straight
 * into the fragment's package-visible fields, so the fields cannot be made private without
 * breaking this class.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.unicorn.mvp.presenter.MyAchievementPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.AchivementItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementFragment_MembersInjector implements MembersInjector<MyAchievementFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  private final Provider<MyAchievementPresenter> mPresenterProvider;

  private final Provider<AchivementItemAdapter> mAchivementItemAdapterProvider;

  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public MyAchievementFragment_MembersInjector(Provider<MyAchievementPresenter> mPresenterProvider,
      Provider<AchivementItemAdapter> mAchivementItemAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAchivementItemAdapterProvider = mAchivementItemAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<MyAchievementFragment> create(
      Provider<MyAchievementPresenter> mPresenterProvider,
      Provider<AchivementItemAdapter> mAchivementItemAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new MyAchievementFragment_MembersInjector(mPresenterProvider, mAchivementItemAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(MyAchievementFragment instance) {
    // The presenter is set through the base fragment's injector because that field belongs to the
    // base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAchivementItemAdapter(instance, mAchivementItemAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Plain field assignment with no checks; whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectMAchivementItemAdapter(MyAchievementFragment instance,
      AchivementItemAdapter mAchivementItemAdapter) {
    instance.mAchivementItemAdapter = mAchivementItemAdapter;
  }

  public static void injectMCustomLoadMoreView(MyAchievementFragment instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
