/*
 * Supplies a LiveSignupFragment with its two dependencies. The constructor keeps one provider for
 * the presenter and one for the adapter, and injectMembers pulls one value from each and assigns
 * them.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.LiveSignupPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LiveSignupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LiveSignupFragment_MembersInjector implements MembersInjector<LiveSignupFragment> {
  private final Provider<LiveSignupPresenter> mPresenterProvider;

  private final Provider<LiveSignupAdapter> mLiveSignupAdapterProvider;

  public LiveSignupFragment_MembersInjector(Provider<LiveSignupPresenter> mPresenterProvider,
      Provider<LiveSignupAdapter> mLiveSignupAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLiveSignupAdapterProvider = mLiveSignupAdapterProvider;
  }

  public static MembersInjector<LiveSignupFragment> create(
      Provider<LiveSignupPresenter> mPresenterProvider,
      Provider<LiveSignupAdapter> mLiveSignupAdapterProvider) {
    return new LiveSignupFragment_MembersInjector(mPresenterProvider, mLiveSignupAdapterProvider);
  }

  @Override
  public void injectMembers(LiveSignupFragment instance) {
    // The presenter goes through the base fragment injector because mPresenter is declared on the
    // base class. The adapter is set directly by the method below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLiveSignupAdapter(instance, mLiveSignupAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mLiveSignupAdapter is package-private and in
   * the same package. Making that field private would break this assignment.
   */
  public static void injectMLiveSignupAdapter(LiveSignupFragment instance,
      LiveSignupAdapter mLiveSignupAdapter) {
    instance.mLiveSignupAdapter = mLiveSignupAdapter;
  }
}
