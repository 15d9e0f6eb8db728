/*
 * Fills the score-rank fragment's two injected fields. On each injectMembers call it takes a
 * presenter and an adapter from their providers and assigns them: the presenter through the
 * base-fragment step and the adapter directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.ScoreRankPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ScoreRankAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRankFragment_MembersInjector implements MembersInjector<ScoreRankFragment> {
    private final Provider<ScoreRankPresenter> mPresenterProvider;

    private final Provider<ScoreRankAdapter> mStudyRankAdapterProvider;

    public ScoreRankFragment_MembersInjector(Provider<ScoreRankPresenter> mPresenterProvider, Provider<ScoreRankAdapter> mStudyRankAdapterProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.mStudyRankAdapterProvider = mStudyRankAdapterProvider;
    }

    public static MembersInjector<ScoreRankFragment> create(Provider<ScoreRankPresenter> mPresenterProvider, Provider<ScoreRankAdapter> mStudyRankAdapterProvider) {

        return new ScoreRankFragment_MembersInjector(mPresenterProvider, mStudyRankAdapterProvider);

    }

    @Override
    public void injectMembers(ScoreRankFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // The presenter is set before the adapter, and each comes from a separate get() call.
        injectMStudyRankAdapter(instance, mStudyRankAdapterProvider.get());
    }


    /**
     * Writes the fragment field directly, which is why mStudyRankAdapter in the fragment cannot be
     * private.
     */
    public static void injectMStudyRankAdapter(ScoreRankFragment instance, ScoreRankAdapter mStudyRankAdapter) {
        instance.mStudyRankAdapter = mStudyRankAdapter;
    }
}
