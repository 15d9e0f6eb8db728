/*
 * Supplies CourseDetailFragment's presenter. At each injectMembers call it asks the provider for a
 * presenter and hands it to the base fragment's injector, which sets the field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.CourseDetaiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailFragment_MembersInjector
    implements MembersInjector<CourseDetailFragment> {
  private final Provider<CourseDetaiPresenter> mPresenterProvider;

  public CourseDetailFragment_MembersInjector(Provider<CourseDetaiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailFragment> create(
      Provider<CourseDetaiPresenter> mPresenterProvider) {
    return new CourseDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailFragment instance) {
    // The provider decides whether this call yields a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
