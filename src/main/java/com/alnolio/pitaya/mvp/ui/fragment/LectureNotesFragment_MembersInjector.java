/*
 * Supplies a LectureNotesFragment with its presenter. The provider is held from construction, each
 * injectMembers call takes one instance from it and passes it to the base fragment's presenter
 * injection, and create is a static factory equal to the constructor.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LectureNotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureNotesFragment_MembersInjector implements MembersInjector<LectureNotesFragment> {
  private final Provider<LectureNotesPresenter> mPresenterProvider;

  public LectureNotesFragment_MembersInjector(Provider<LectureNotesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LectureNotesFragment> create(
      Provider<LectureNotesPresenter> mPresenterProvider) {
    return new LectureNotesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LectureNotesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
