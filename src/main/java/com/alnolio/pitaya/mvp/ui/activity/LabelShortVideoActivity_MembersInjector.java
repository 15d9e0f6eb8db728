/*
 * Fills the activity's presenter field from the given provider each time injectMembers runs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.LabelShortVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelShortVideoActivity_MembersInjector implements MembersInjector<LabelShortVideoActivity> {
  private final Provider<LabelShortVideoPresenter> mPresenterProvider;

  public LabelShortVideoActivity_MembersInjector(
      Provider<LabelShortVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelShortVideoActivity> create(
      Provider<LabelShortVideoPresenter> mPresenterProvider) {
    return new LabelShortVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelShortVideoActivity instance) {
    // get() is called once per injection, and the result is stored through the base activity's
    // static setter rather than assigned here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
