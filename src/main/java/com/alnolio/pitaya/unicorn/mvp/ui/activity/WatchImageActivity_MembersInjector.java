/*
 * A Dagger members injector. It takes a WatchImagePresenter from its provider and stores it in the
 * activity's presenter field through the base activity's injector. The provider's get() is called
 * again on each injection, so the provider's scope decides whether instances are shared.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.WatchImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchImageActivity_MembersInjector implements MembersInjector<WatchImageActivity> {
    private final Provider<WatchImagePresenter> mPresenterProvider;

    public WatchImageActivity_MembersInjector(Provider<WatchImagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WatchImageActivity> create(Provider<WatchImagePresenter> mPresenterProvider) {
        return new WatchImageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WatchImageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
