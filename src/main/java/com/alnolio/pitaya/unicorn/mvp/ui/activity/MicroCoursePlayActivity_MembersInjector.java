/*
 * Injects only the presenter into MicroCoursePlayActivity, through the base activity's injector.
 * Every injectMembers call takes a new value from the single provider, and create is a static
 * factory that takes that same provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCoursePlayActivity_MembersInjector implements MembersInjector<MicroCoursePlayActivity> {
  private final Provider<MicroCoursePlayPresenter> mPresenterProvider;

  public MicroCoursePlayActivity_MembersInjector(
      Provider<MicroCoursePlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MicroCoursePlayActivity> create(
      Provider<MicroCoursePlayPresenter> mPresenterProvider) {
    return new MicroCoursePlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MicroCoursePlayActivity instance) {
    // Whether this returns a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
