/*
 * Injects SourceListFragment's presenter and list adapter. It keeps one provider for each field,
 * and injectMembers takes a value from each provider and assigns it. The presenter goes through
 * the base fragment's injector and the adapter through injectMSourceListAdapter. That helper
 * writes the package-private field directly, so it must stay in the fragment's package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SourceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceListFragment_MembersInjector implements MembersInjector<SourceListFragment> {
    private final Provider<SourceListPresenter> mPresenterProvider;
    private final Provider<SourceListAdapter> mSourceListAdapterProvider;

    public SourceListFragment_MembersInjector(Provider<SourceListPresenter> mPresenterProvider, Provider<SourceListAdapter> mSourceListAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mSourceListAdapterProvider = mSourceListAdapterProvider;
    }

    public static MembersInjector<SourceListFragment> create(Provider<SourceListPresenter> mPresenterProvider, Provider<SourceListAdapter> mSourceListAdapterProvider) {
        return new SourceListFragment_MembersInjector(mPresenterProvider, mSourceListAdapterProvider);
    }

    @Override
    public void injectMembers(SourceListFragment instance) {
        // The presenter is set before the adapter; both are in place before initData runs listFile
        // or sets up the list.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        injectMSourceListAdapter(instance, this.mSourceListAdapterProvider.get());
    }

    public static void injectMSourceListAdapter(SourceListFragment instance, SourceListAdapter mSourceListAdapter) {
        instance.mSourceListAdapter = mSourceListAdapter;
    }
}
