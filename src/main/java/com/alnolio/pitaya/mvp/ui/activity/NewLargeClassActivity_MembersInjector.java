/*
 * Injects only the presenter into NewLargeClassActivity by passing one provider.get() result to
 * BaseActivity_MembersInjector.injectMPresenter on each injectMembers call; create is a static
 * factory that gives the same result as the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.NewLargeClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLargeClassActivity_MembersInjector implements MembersInjector<NewLargeClassActivity> {
  private final Provider<NewLargeClassPresenter> mPresenterProvider;

  public NewLargeClassActivity_MembersInjector(
      Provider<NewLargeClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLargeClassActivity> create(
      Provider<NewLargeClassPresenter> mPresenterProvider) {
    return new NewLargeClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLargeClassActivity instance) {
    // One get() per injection, so the presenter's lifetime follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
