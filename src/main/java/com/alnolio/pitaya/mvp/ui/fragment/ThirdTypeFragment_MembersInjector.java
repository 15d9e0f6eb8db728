/*
 * Gives a ThirdTypeFragment its presenter: each injectMembers call takes one from the provider and
 * stores it through the base fragment's injector.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.ThirdTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdTypeFragment_MembersInjector implements MembersInjector<ThirdTypeFragment> {
  private final Provider<ThirdTypePresenter> mPresenterProvider;

  public ThirdTypeFragment_MembersInjector(Provider<ThirdTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<ThirdTypeFragment> create(
      Provider<ThirdTypePresenter> mPresenterProvider) {
    return new ThirdTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdTypeFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
