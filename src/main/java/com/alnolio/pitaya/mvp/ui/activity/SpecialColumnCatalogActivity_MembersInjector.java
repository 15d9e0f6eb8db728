/*
 * Fills the catalog activity's injected fields from three providers. create and the constructor
 * only store the providers; each injectMembers call asks every provider for a value and hands it
 * to a setter. The presenter goes through the base activity's injector, while the adapter and
 * load-more view are written by the two static setters here, which assign the package-visible
 * fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.SpecialColumnCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnCatalogActivity_MembersInjector implements MembersInjector<SpecialColumnCatalogActivity> {

    private final Provider<SpecialColumnCatalogPresenter> mPresenterProvider;
    private final Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider;
    private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;


    public SpecialColumnCatalogActivity_MembersInjector(
            Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
            Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
            Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider
    ) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDailyKnowledgeAdapterProvider = mDailyKnowledgeAdapterProvider;

        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    }

    public static MembersInjector<SpecialColumnCatalogActivity> create(
            Provider<SpecialColumnCatalogPresenter> mPresenterProvider,
            Provider<SpecialColumnCatalogAdapter> mDailyKnowledgeAdapterProvider,
            Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider
    ) {
        return new SpecialColumnCatalogActivity_MembersInjector(
                mPresenterProvider,
                mDailyKnowledgeAdapterProvider,

                mCustomLoadMoreViewProvider
        );
    }

    /**
     * Each call takes new values from the providers, so whether instances are shared depends on
     * how the providers are scoped; the order is presenter, adapter, then load-more view.
     */
    @Override
    public void injectMembers(SpecialColumnCatalogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMDailyKnowledgeAdapter(instance, mDailyKnowledgeAdapterProvider.get());

        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    }

    /**
     * Being static, it needs no injector instance and simply overwrites whatever the field held.
     */
    public static void injectMDailyKnowledgeAdapter(SpecialColumnCatalogActivity instance, SpecialColumnCatalogAdapter mDailyKnowledgeAdapter) {
        instance.mDailyKnowledgeAdapter = mDailyKnowledgeAdapter;
    }

    public static void injectMCustomLoadMoreView(SpecialColumnCatalogActivity instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }
}
