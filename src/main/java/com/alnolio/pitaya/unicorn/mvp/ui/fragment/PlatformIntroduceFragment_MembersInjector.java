/*
 * Dagger members injector for PlatformIntroduceFragment: it holds the presenter provider, and each
 * injectMembers call asks it for a presenter and stores that in the fragment's inherited presenter
 * field through the base fragment's injector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformIntroduceFragment_MembersInjector implements MembersInjector<PlatformIntroduceFragment> {
  private final Provider<PlatformIntroducePresenter> mPresenterProvider;

  public PlatformIntroduceFragment_MembersInjector(
      Provider<PlatformIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformIntroduceFragment> create(
      Provider<PlatformIntroducePresenter> mPresenterProvider) {
    return new PlatformIntroduceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformIntroduceFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
