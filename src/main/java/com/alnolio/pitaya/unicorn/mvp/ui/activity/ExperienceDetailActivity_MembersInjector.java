/*
 * Fills the injectable fields of an ExperienceDetailActivity for Dagger. The constructor or create
 * stores two Providers, and injectMembers pulls a presenter and a question adapter from them and
 * writes both into the activity. The presenter goes through the shared BaseActivity injector,
 * while the adapter field is assigned here directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceDetailActivity_MembersInjector implements MembersInjector<ExperienceDetailActivity> {
  private final Provider<ExperienceDetailPresenter> mPresenterProvider;

  private final Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider;

  public ExperienceDetailActivity_MembersInjector(
      Provider<ExperienceDetailPresenter> mPresenterProvider,
      Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQuestionAdapterProvider = mQuestionAdapterProvider;
  }

  public static MembersInjector<ExperienceDetailActivity> create(
      Provider<ExperienceDetailPresenter> mPresenterProvider,
      Provider<ExperienceQuestionAdapter> mQuestionAdapterProvider) {
    return new ExperienceDetailActivity_MembersInjector(mPresenterProvider,
        mQuestionAdapterProvider);
  }

  @Override
  public void injectMembers(ExperienceDetailActivity instance) {
    // The inherited presenter field is filled first, and then the subclass's own adapter field; if
    // a Provider's get throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQuestionAdapter(instance, mQuestionAdapterProvider.get());
  }

  /**
   * Static so a caller can assign the adapter without a Provider; it overwrites any earlier value
   * and makes no null check.
   */
  public static void injectMQuestionAdapter(ExperienceDetailActivity instance,
      ExperienceQuestionAdapter mQuestionAdapter) {
    instance.mQuestionAdapter = mQuestionAdapter;
  }
}
