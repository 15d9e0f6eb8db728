/*
 * Supplies the activity's presenter at injection time: it takes a value from the provider and
 * passes it to the base activity injector, which stores it in mPresenter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.HtmlSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlOrangeActivity_MembersInjector implements MembersInjector<HtmlOrangeActivity> {
    private final Provider<HtmlSharePresenter> mPresenterProvider;

    public HtmlOrangeActivity_MembersInjector(
            Provider<HtmlSharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HtmlOrangeActivity> create(
            Provider<HtmlSharePresenter> mPresenterProvider) {
        return new HtmlOrangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HtmlOrangeActivity instance) {
        // Calls the provider once for each injection, so whether instances are shared depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
