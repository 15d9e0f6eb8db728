/*
 * Fills StudyClockActivity's injected fields from two providers. injectMembers hands the presenter
 * to the base-activity injector, then writes the adapter. Every call asks the providers again, so
 * whether instances are shared depends on how they are scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyClockActivity_MembersInjector implements MembersInjector<StudyClockActivity> {
  private final Provider<StudyClockPresenter> mPresenterProvider;

  private final Provider<TradeItemAdapter> mGuessAdapterProvider;

  public StudyClockActivity_MembersInjector(Provider<StudyClockPresenter> mPresenterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuessAdapterProvider = mGuessAdapterProvider;
  }

  public static MembersInjector<StudyClockActivity> create(
      Provider<StudyClockPresenter> mPresenterProvider,
      Provider<TradeItemAdapter> mGuessAdapterProvider) {
    return new StudyClockActivity_MembersInjector(mPresenterProvider, mGuessAdapterProvider);
  }

  @Override
  public void injectMembers(StudyClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuessAdapter(instance, mGuessAdapterProvider.get());
  }

  /**
   * Writes the package-visible mGuessAdapter field directly, which is why that field cannot be
   * private.
   */
  public static void injectMGuessAdapter(StudyClockActivity instance,
      TradeItemAdapter mGuessAdapter) {
    instance.mGuessAdapter = mGuessAdapter;
  }
}
