/*
 * Fills a RecentStudyFragment's injected fields from providers: the presenter through the base
 * fragment's injector, and both nested list adapters from one StudyRecordAdapterForRecent
 * provider. injectMembers calls get() separately for each adapter field, so whether the two fields
 * share an instance depends on the provider's scope. create and the constructor only store the
 * providers; nothing is fetched until injectMembers runs.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.RecentStudyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRecordAdapterForRecent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentStudyFragment_MembersInjector implements MembersInjector<RecentStudyFragment> {
    private final Provider<RecentStudyPresenter> mPresenterProvider;
    /**
     * One provider serves both adapter fields because they have the same type and no qualifier.
     */
    private final Provider<StudyRecordAdapterForRecent> mEarlyListAdapterAndMTodayListAdapterProvider;

    public RecentStudyFragment_MembersInjector(
            Provider<RecentStudyPresenter> mPresenterProvider,
            Provider<StudyRecordAdapterForRecent> mEarlyListAdapterAndMTodayListAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mEarlyListAdapterAndMTodayListAdapterProvider = mEarlyListAdapterAndMTodayListAdapterProvider;
    }

    public static MembersInjector<RecentStudyFragment> create(
            Provider<RecentStudyPresenter> mPresenterProvider,
            Provider<StudyRecordAdapterForRecent> mEarlyListAdapterAndMTodayListAdapterProvider) {
        return new RecentStudyFragment_MembersInjector(
                mPresenterProvider, mEarlyListAdapterAndMTodayListAdapterProvider);
    }

    /**
     * The presenter is set first, then the earlier and today adapters. Each get() call happens at
     * this point, so the providers must be ready when the fragment is injected.
     */
    @Override
    public void injectMembers(RecentStudyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMEarlyListAdapter(instance, mEarlyListAdapterAndMTodayListAdapterProvider.get());
        injectMTodayListAdapter(instance, mEarlyListAdapterAndMTodayListAdapterProvider.get());
    }

    public static void injectMEarlyListAdapter(RecentStudyFragment instance,
                                               StudyRecordAdapterForRecent mEarlyListAdapter) {
        instance.mEarlyListAdapter = mEarlyListAdapter;
    }

    public static void injectMTodayListAdapter(RecentStudyFragment instance,
                                               StudyRecordAdapterForRecent mTodayListAdapter) {
        instance.mTodayListAdapter = mTodayListAdapter;
    }
}
