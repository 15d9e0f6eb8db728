/*
 * Fills the presenter and adapter fields of a HitFragment from two Dagger providers. On each
 * injectMembers call it asks each provider for a value and hands it over: the presenter goes
 * through the base fragment's injector, and the adapter is written directly into the field.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.HitPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.RecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HitFragment_MembersInjector implements MembersInjector<HitFragment> {
    private final Provider<HitPresenter> mPresenterProvider;
    private final Provider<RecommendAdapter> mAdapterProvider;

    public HitFragment_MembersInjector(
            Provider<HitPresenter> mPresenterProvider,
            Provider<RecommendAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<HitFragment> create(
            Provider<HitPresenter> mPresenterProvider,
            Provider<RecommendAdapter> mAdapterProvider) {
        return new HitFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(HitFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mAdapter must stay visible within the package and must not be
     * private.
     */
    public static void injectMAdapter(HitFragment instance, RecommendAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
