/*
 * Injects a StudyRankActivity's presenter. Each injectMembers call takes a value from the provider
 * and passes it to the base-activity injector, which sets the field the base class declares.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRankActivity_MembersInjector implements MembersInjector<StudyRankActivity> {
  private final Provider<StudyRankPresenter> mPresenterProvider;

  public StudyRankActivity_MembersInjector(Provider<StudyRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; the provider is only stored here and is read at injection time.
   */
  public static MembersInjector<StudyRankActivity> create(
      Provider<StudyRankPresenter> mPresenterProvider) {
    return new StudyRankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
