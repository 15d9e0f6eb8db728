/*
 * Fills the fragment's presenter and left-list adapter from two providers. Each injectMembers call
 * takes one instance from each provider, hands the presenter to the base fragment's injector and
 * writes the adapter straight into the fragment's package-visible field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.MapCourseHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LeftItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapCourseHomeFragment_MembersInjector implements MembersInjector<MapCourseHomeFragment> {
  private final Provider<MapCourseHomePresenter> mPresenterProvider;

  private final Provider<LeftItemAdapter> mLeftAdapterProvider;

  public MapCourseHomeFragment_MembersInjector(
      Provider<MapCourseHomePresenter> mPresenterProvider,
      Provider<LeftItemAdapter> mLeftAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLeftAdapterProvider = mLeftAdapterProvider;
  }

  public static MembersInjector<MapCourseHomeFragment> create(
      Provider<MapCourseHomePresenter> mPresenterProvider,
      Provider<LeftItemAdapter> mLeftAdapterProvider) {
    return new MapCourseHomeFragment_MembersInjector(mPresenterProvider, mLeftAdapterProvider);
  }

  @Override
  public void injectMembers(MapCourseHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLeftAdapter(instance, mLeftAdapterProvider.get());
  }

  /**
   * Direct field write, which is why mLeftAdapter is not private in the fragment.
   */
  public static void injectMLeftAdapter(
      MapCourseHomeFragment instance, LeftItemAdapter mLeftAdapter) {
    instance.mLeftAdapter = mLeftAdapter;
  }
}
