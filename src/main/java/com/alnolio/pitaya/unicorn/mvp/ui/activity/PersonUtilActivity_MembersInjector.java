/*
 * Sets PersonUtilActivity's only injected member, the presenter, through the base activity's
 * injector. Each injectMembers call takes a new get() from the provider.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonUtilActivity_MembersInjector implements MembersInjector<PersonUtilActivity> {
  private final Provider<PersonUtilPresenter> mPresenterProvider;

  public PersonUtilActivity_MembersInjector(Provider<PersonUtilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonUtilActivity> create(
      Provider<PersonUtilPresenter> mPresenterProvider) {
    return new PersonUtilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonUtilActivity instance) {
    // The activity declares no injected fields of its own, so setting the base presenter field
    // completes the injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
