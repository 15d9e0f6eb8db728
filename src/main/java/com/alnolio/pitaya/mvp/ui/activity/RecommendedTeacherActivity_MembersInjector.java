/*
 * Fills the injectable fields of a RecommendedTeacherActivity: the presenter, the
 * CustomLoadMoreView and the TeacherListAdapter that the activity sets up in initData. The three
 * providers are only stored at construction. Each injectMembers call takes one value from each and
 * assigns it. The presenter is set through BaseActivity_MembersInjector. The load-more view and
 * adapter are set through static helpers that assign the package-visible fields directly.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.app.widget.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.RecommendedTeacherPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedTeacherActivity_MembersInjector
        implements MembersInjector<RecommendedTeacherActivity> {
    private final Provider<RecommendedTeacherPresenter> mPresenterProvider;

    private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

    private final Provider<TeacherListAdapter> mAdapterProvider;

    /**
     * Keeps the providers without calling them, so building the injector has no side effects.
     */
    public RecommendedTeacherActivity_MembersInjector(
            Provider<RecommendedTeacherPresenter> mPresenterProvider,
            Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<TeacherListAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<RecommendedTeacherActivity> create(
            Provider<RecommendedTeacherPresenter> mPresenterProvider,
            Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
            Provider<TeacherListAdapter> mAdapterProvider) {
        return new RecommendedTeacherActivity_MembersInjector(
                mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(RecommendedTeacherActivity instance) {
        // The presenter comes first, then the load-more view and the adapter. Each provider is
        // asked exactly once per injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMCustomLoadMoreView(
            RecommendedTeacherActivity instance, CustomLoadMoreView mCustomLoadMoreView) {
        instance.mCustomLoadMoreView = mCustomLoadMoreView;
    }

    public static void injectMAdapter(
            RecommendedTeacherActivity instance, TeacherListAdapter mAdapter) {
        // Replaces whatever adapter the field held before. This needs to happen before initData
        // attaches the adapter to the RecyclerView.
        instance.mAdapter = mAdapter;
    }
}
