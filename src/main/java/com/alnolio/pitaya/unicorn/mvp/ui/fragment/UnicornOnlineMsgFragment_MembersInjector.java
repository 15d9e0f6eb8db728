/*
 * Fills the injected fields of a UnicornOnlineMsgFragment: the presenter through the base
 * fragment's injector and the message adapter by direct assignment. Each injectMembers call takes
 * an instance from each provider, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlineMsgFragment_MembersInjector implements MembersInjector<UnicornOnlineMsgFragment> {
    private final Provider<UnicornOnlineMsgPresenter> mPresenterProvider;
    private final Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider;

    public UnicornOnlineMsgFragment_MembersInjector(
            Provider<UnicornOnlineMsgPresenter> mPresenterProvider,
            Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mMessageAdapterProvider = mMessageAdapterProvider;
    }

    public static MembersInjector<UnicornOnlineMsgFragment> create(
            Provider<UnicornOnlineMsgPresenter> mPresenterProvider,
            Provider<UnicornLiveMsgAdapter> mMessageAdapterProvider) {
        return new UnicornOnlineMsgFragment_MembersInjector(
                mPresenterProvider, mMessageAdapterProvider);
    }

    @Override
    public void injectMembers(UnicornOnlineMsgFragment instance) {
        // The presenter field is set through the base fragment's helper.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMMessageAdapter(instance, mMessageAdapterProvider.get());
    }

    public static void injectMMessageAdapter(
            UnicornOnlineMsgFragment instance, UnicornLiveMsgAdapter mMessageAdapter) {
        // The direct write needs a non-private field in the same package, which is why the
        // fragment's adapter field has package access.
        instance.mMessageAdapter = mMessageAdapter;
    }
}
