/*
 * Fills the two injected fields of a SurveyFragment from Dagger providers. injectMembers sets
 * mPresenter through the base fragment's injector and mTestPresenter through injectMTestPresenter.
 * It asks each provider for a value on every call, so whether fragments share presenters depends
 * on how the providers are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<SurveyPresenter> mPresenterProvider;

  private final Provider<StudyHomePresenter> mTestPresenterProvider;

  public SurveyFragment_MembersInjector(
      Provider<SurveyPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<SurveyPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
      return new SurveyFragment_MembersInjector(mPresenterProvider, mTestPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTestPresenter(instance, mTestPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mTestPresenter must stay non-private and in this package.
   */
  public static void injectMTestPresenter(SurveyFragment instance,
      StudyHomePresenter mTestPresenter) {
    instance.mTestPresenter = mTestPresenter;
  }
}
