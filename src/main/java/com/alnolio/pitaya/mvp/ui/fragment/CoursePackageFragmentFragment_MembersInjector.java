/*
 * Supplies CoursePackageFragmentFragment's presenter and load-more footer view. At each
 * injectMembers call it asks each provider for its value. The presenter goes through the base
 * fragment's injector, while the footer is written directly into the fragment's package-visible
 * field. Both must be present before the fragment's initData, which uses the presenter at once and
 * hands the footer to the adapter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageFragmentFragment_MembersInjector
    implements MembersInjector<CoursePackageFragmentFragment> {
  private final Provider<CoursePackageFragmentPresenter> mPresenterProvider;

  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public CoursePackageFragmentFragment_MembersInjector(
      Provider<CoursePackageFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CoursePackageFragmentFragment> create(
      Provider<CoursePackageFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new CoursePackageFragmentFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CoursePackageFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The footer is injected after the presenter, but nothing here depends on that order.
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class is in the same package. It can also be called alone to set just the footer.
   */
  public static void injectMCustomLoadMoreView(CoursePackageFragmentFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
