/*
 * Injects an OrderPayBaseActivity by taking an OrderPresenter from the stored provider and
 * assigning it through BaseActivity_MembersInjector.injectMPresenter; create is a static shorthand
 * for the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final
class OrderPayBaseActivity_MembersInjector implements MembersInjector<OrderPayBaseActivity> {
    private final Provider<OrderPresenter> mPresenterProvider;

    public
    OrderPayBaseActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderPayBaseActivity> create(Provider<OrderPresenter> mPresenterProvider) {
        return new OrderPayBaseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public
    void injectMembers(OrderPayBaseActivity instance) {
        // Provider.get is called on every injection rather than once at construction.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
