/*
 * Injects LogoutUserActivity's presenter: each injectMembers call takes one presenter from the
 * provider and writes it into the base activity's mPresenter field through the base injector.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LogoutUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutUserActivity_MembersInjector implements MembersInjector<LogoutUserActivity> {

    private final Provider<LogoutUserPresenter> mPresenterProvider;

    public LogoutUserActivity_MembersInjector(Provider<LogoutUserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogoutUserActivity> create(Provider<LogoutUserPresenter> mPresenterProvider) {
        return new LogoutUserActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogoutUserActivity instance) {
        // get is called on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
