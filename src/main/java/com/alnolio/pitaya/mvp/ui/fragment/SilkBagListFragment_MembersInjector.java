/*
 * Injects the presenter into a SilkBagListFragment: each injectMembers call takes one instance
 * from the provider and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.SilkBagListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagListFragment_MembersInjector implements MembersInjector<SilkBagListFragment> {
  private final Provider<SilkBagListPresenter> mPresenterProvider;

  public SilkBagListFragment_MembersInjector(Provider<SilkBagListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagListFragment> create(
      Provider<SilkBagListPresenter> mPresenterProvider) {
    return new SilkBagListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
