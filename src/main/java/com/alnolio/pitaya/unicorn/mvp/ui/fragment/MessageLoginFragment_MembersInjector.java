/*
 * Injects MessageLoginFragment's presenter by taking an instance from a Provider and handing the
 * field assignment to the base fragment injector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.MessageLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLoginFragment_MembersInjector implements MembersInjector<MessageLoginFragment> {
  private final Provider<MessageLoginPresenter> mPresenterProvider;

  public MessageLoginFragment_MembersInjector(Provider<MessageLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageLoginFragment> create(
      Provider<MessageLoginPresenter> mPresenterProvider) {
    return new MessageLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageLoginFragment instance) {
    // get is called on each injection; whether this gives a new presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
