/*
 * Supplies UnicornVideoPlayFragment's presenter through Dagger's MembersInjector. create wraps a
 * VideoPlayPresenter Provider, and injectMembers draws a presenter from it and passes it to the
 * base fragment's injector, which sets the inherited mPresenter field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornVideoPlayFragment_MembersInjector implements MembersInjector<UnicornVideoPlayFragment> {
  private final Provider<VideoPlayPresenter> mPresenterProvider;

  public UnicornVideoPlayFragment_MembersInjector(Provider<VideoPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornVideoPlayFragment> create(Provider<VideoPlayPresenter> mPresenterProvider) {
    return new UnicornVideoPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornVideoPlayFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
