/*
 * Supplies RecordSingleCatalogFragment with a presenter and a CourseCatalogAdapter. injectMembers
 * asks each Provider for an instance, sets the presenter through the shared base-fragment
 * injector, and assigns the adapter straight to the fragment's mSingleLessonAdapter field. create
 * is a static factory around the same constructor, for callers that want a MembersInjector value.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSingleCatalogFragment_MembersInjector implements MembersInjector<RecordSingleCatalogFragment> {
  private final Provider<RecordSingleCatalogPresenter> mPresenterProvider;

  private final Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider;

  public RecordSingleCatalogFragment_MembersInjector(
      Provider<RecordSingleCatalogPresenter> mPresenterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSingleLessonAdapterProvider = mSingleLessonAdapterProvider;
  }

  public static MembersInjector<RecordSingleCatalogFragment> create(
      Provider<RecordSingleCatalogPresenter> mPresenterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    return new RecordSingleCatalogFragment_MembersInjector(mPresenterProvider, mSingleLessonAdapterProvider);
  }

  @Override
  public void injectMembers(RecordSingleCatalogFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSingleLessonAdapter(instance, mSingleLessonAdapterProvider.get());
  }

  /**
   * Direct assignment requires mSingleLessonAdapter to be non-private and declared in this
   * package; making it private would break this line.
   */
  public static void injectMSingleLessonAdapter(RecordSingleCatalogFragment instance,
      CourseCatalogAdapter mSingleLessonAdapter) {
    instance.mSingleLessonAdapter = mSingleLessonAdapter;
  }
}
