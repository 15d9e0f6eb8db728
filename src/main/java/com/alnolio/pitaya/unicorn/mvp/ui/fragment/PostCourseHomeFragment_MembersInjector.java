/*
 * Supplies a PostCourseHomeFragment with its presenter. Each injectMembers call takes one
 * presenter from the provider and hands it to the base fragment's presenter injection helper.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PostCourseHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCourseHomeFragment_MembersInjector implements MembersInjector<PostCourseHomeFragment> {
  /**
   * Asked once per injectMembers call, so each injection gets whatever instance the provider
   * returns then.
   */
  private final Provider<PostCourseHomePresenter> mPresenterProvider;

  public PostCourseHomeFragment_MembersInjector(
      Provider<PostCourseHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostCourseHomeFragment> create(
      Provider<PostCourseHomePresenter> mPresenterProvider) {
    return new PostCourseHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostCourseHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
