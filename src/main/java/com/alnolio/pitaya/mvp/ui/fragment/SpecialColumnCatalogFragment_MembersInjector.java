/*
 * Dagger injector for SpecialColumnCatalogFragment. It keeps one provider each for the presenter,
 * the list adapter and the load-more view. On each injectMembers call it asks every provider once
 * and writes the presenter through the base fragment's injector, then the adapter and load-more
 * fields directly.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomF5LoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnCatalogFragment_MembersInjector implements MembersInjector<SpecialColumnCatalogFragment> {
    /**
     * Each provider may give a new or shared instance per get(), depending on the component's
     * scoping.
     */
    private final Provider<SpecialColumnCatalogPresenter> mPresenterProvider;

    private final Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider;

    private final Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider;

    public SpecialColumnCatalogFragment_MembersInjector(
            Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
            Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
            Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    }

    public static MembersInjector<SpecialColumnCatalogFragment> create(
            Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
            Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
            Provider<CustomF5LoadMoreView> mCustomLoadMoreViewProvider) {
        return new SpecialColumnCatalogFragment_MembersInjector(
                mPresenterProvider, mDailyKnowledgeAdapterProvider, mCustomLoadMoreViewProvider);
    }

    @Override
    public void injectMembers(SpecialColumnCatalogFragment instance) {
        // The presenter goes in first through the base class injector because the field is
        // declared on the base fragment, not here.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why the fragment field is not private.
     */
    public static void injectMDailyKnowledgeAdapter(SpecialColumnCatalogFragment instance,
                                                    SpecialColumnCatalogAdapter mDailyKnowledgeAdapter) {
        instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
    }

    public static void injectMCustomLoadMoreView(SpecialColumnCatalogFragment instance,
                                                 CustomF5LoadMoreView mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }
}
