/*
 * Sets the presenter and the two study-record list adapters on a StudyRecordActivity as a Dagger
 * MembersInjector. injectMembers takes the presenter from its provider and passes it to the base
 * activity's injector, then calls the one adapter provider's get() once for each adapter field,
 * earlier list first. The static inject methods write the package-visible fields directly, so this
 * class sits in the activity's package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyRecordPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudyRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordActivity_MembersInjector implements MembersInjector<StudyRecordActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  /**
   * One provider serves both adapter fields, since they share the type StudyRecordAdapter and
   * carry no qualifier.
   */
  private final Provider<StudyRecordAdapter> mEarlyListAdapterAndMTodayListAdapterProvider;

  public StudyRecordActivity_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider,
      Provider<StudyRecordAdapter> mEarlyListAdapterAndMTodayListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEarlyListAdapterAndMTodayListAdapterProvider = mEarlyListAdapterAndMTodayListAdapterProvider;
  }

  public static MembersInjector<StudyRecordActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider,
      Provider<StudyRecordAdapter> mEarlyListAdapterAndMTodayListAdapterProvider) {
    return new StudyRecordActivity_MembersInjector(
        mPresenterProvider, mEarlyListAdapterAndMTodayListAdapterProvider);
  }

  @Override
  public void injectMembers(StudyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEarlyListAdapter(instance, mEarlyListAdapterAndMTodayListAdapterProvider.get());
    injectMTodayListAdapter(instance, mEarlyListAdapterAndMTodayListAdapterProvider.get());
  }

  public static void injectMEarlyListAdapter(
      StudyRecordActivity instance, StudyRecordAdapter mEarlyListAdapter) {
    instance.mEarlyListAdapter = mEarlyListAdapter;
  }

  public static void injectMTodayListAdapter(
      StudyRecordActivity instance, StudyRecordAdapter mTodayListAdapter) {
    instance.mTodayListAdapter = mTodayListAdapter;
  }
}
