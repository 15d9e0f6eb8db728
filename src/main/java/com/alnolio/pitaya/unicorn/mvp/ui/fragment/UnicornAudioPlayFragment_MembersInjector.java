/*
 * Dagger members injector for UnicornAudioPlayFragment: it keeps a provider of presenters, and
 * each injectMembers call takes one presenter from it and passes it, along with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornAudioPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UnicornAudioPlayFragment_MembersInjector implements MembersInjector<UnicornAudioPlayFragment> {
  private final Provider<UnicornAudioPlayPresenter> mPresenterProvider;

  public UnicornAudioPlayFragment_MembersInjector(
      Provider<UnicornAudioPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnicornAudioPlayFragment> create(
      Provider<UnicornAudioPlayPresenter> mPresenterProvider) {
    return new UnicornAudioPlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnicornAudioPlayFragment instance) {
    // get() is called once per injection; whether that returns a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.<UnicornAudioPlayPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
