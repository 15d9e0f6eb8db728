/*
 * Fills the injectable fields of a SRQaDetailActivity from ten providers given at construction:
 * the presenter, an image loader, an IWXAPI handle and seven adapters. create is a static factory
 * that does the same as the constructor. injectMembers pulls one value from each provider and
 * writes it into the activity. The presenter goes through the base activity's injector and the
 * rest through the static inject methods below, which can also be called alone to set one field.
 * Apart from the provider references the injector keeps no state, so one instance can fill several
 * activities.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.adapter.NameListAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaGifAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.SRQaDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GridFileAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HistoryFileAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ImageAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.StudentTagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQaDetailActivity_MembersInjector implements MembersInjector<SRQaDetailActivity> {
  /**
   * Each provider is stored as given and queried only inside injectMembers. Whether repeated
   * injections get shared or fresh objects therefore depends on each provider's scope.
   */
  private final Provider<SRQaDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  private final Provider<HistoryFileAdapter> mHistoryFileAdapterProvider;

  private final Provider<GridFileAdapter> mGridFileAdapterProvider;

  private final Provider<QATagAdapter> mTagAdapterProvider;

  private final Provider<StudentTagAdapter> mStudentTagAdapterProvider;

  private final Provider<NameListAdapter> mNameListAdapterProvider;

  private final Provider<QaGifAdapter> mQaGifAdapterProvider;

  private final Provider<ImageAdapter> mImageAdapterProvider;

  /**
   * No null checks are made here. A null provider fails only later, with a NullPointerException
   * when injectMembers calls get on it.
   */
  public SRQaDetailActivity_MembersInjector(
      Provider<SRQaDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIWXAPIProvider,
      Provider<HistoryFileAdapter> mHistoryFileAdapterProvider,
      Provider<GridFileAdapter> mGridFileAdapterProvider,
      Provider<QATagAdapter> mTagAdapterProvider,
      Provider<StudentTagAdapter> mStudentTagAdapterProvider,
      Provider<NameListAdapter> mNameListAdapterProvider,
      Provider<QaGifAdapter> mQaGifAdapterProvider,
      Provider<ImageAdapter> mImageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
    this.mHistoryFileAdapterProvider = mHistoryFileAdapterProvider;
    this.mGridFileAdapterProvider = mGridFileAdapterProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
    this.mStudentTagAdapterProvider = mStudentTagAdapterProvider;
    this.mNameListAdapterProvider = mNameListAdapterProvider;
    this.mQaGifAdapterProvider = mQaGifAdapterProvider;
    this.mImageAdapterProvider = mImageAdapterProvider;
  }

  /**
   * Only forwards its ten providers to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SRQaDetailActivity> create(
      Provider<SRQaDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIWXAPIProvider,
      Provider<HistoryFileAdapter> mHistoryFileAdapterProvider,
      Provider<GridFileAdapter> mGridFileAdapterProvider,
      Provider<QATagAdapter> mTagAdapterProvider,
      Provider<StudentTagAdapter> mStudentTagAdapterProvider,
      Provider<NameListAdapter> mNameListAdapterProvider,
      Provider<QaGifAdapter> mQaGifAdapterProvider,
      Provider<ImageAdapter> mImageAdapterProvider) {
    return new SRQaDetailActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mIWXAPIProvider, mHistoryFileAdapterProvider, mGridFileAdapterProvider, mTagAdapterProvider, mStudentTagAdapterProvider, mNameListAdapterProvider, mQaGifAdapterProvider, mImageAdapterProvider);
  }

  /**
   * Calls get once per provider per injection, so filling one activity requests ten objects. A
   * provider that throws stops the sequence and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(SRQaDetailActivity instance) {
    // mPresenter is declared on the base activity, so it is set through that class's injector
    // rather than a method of this one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    // The IWXAPI object is assigned exactly as its provider builds it; nothing here configures or
    // registers it.
    injectMIWXAPI(instance, mIWXAPIProvider.get());
    injectMHistoryFileAdapter(instance, mHistoryFileAdapterProvider.get());
    injectMGridFileAdapter(instance, mGridFileAdapterProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
    injectMStudentTagAdapter(instance, mStudentTagAdapterProvider.get());
    injectMNameListAdapter(instance, mNameListAdapterProvider.get());
    injectMQaGifAdapter(instance, mQaGifAdapterProvider.get());
    injectMImageAdapter(instance, mImageAdapterProvider.get());
  }

  /**
   * Each static inject method assigns one field directly with no check, so passing null clears it.
   * Being public, they let other code set a single dependency without supplying the other
   * providers.
   */
  public static void injectMImageLoader(SRQaDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMIWXAPI(SRQaDetailActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }

  public static void injectMHistoryFileAdapter(SRQaDetailActivity instance,
      HistoryFileAdapter mHistoryFileAdapter) {
    instance.mHistoryFileAdapter = mHistoryFileAdapter;
  }

  public static void injectMGridFileAdapter(SRQaDetailActivity instance,
      GridFileAdapter mGridFileAdapter) {
    instance.mGridFileAdapter = mGridFileAdapter;
  }

  public static void injectMTagAdapter(SRQaDetailActivity instance, QATagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }

  public static void injectMStudentTagAdapter(SRQaDetailActivity instance,
      StudentTagAdapter mStudentTagAdapter) {
    instance.mStudentTagAdapter = mStudentTagAdapter;
  }

  public static void injectMNameListAdapter(SRQaDetailActivity instance,
      NameListAdapter mNameListAdapter) {
    instance.mNameListAdapter = mNameListAdapter;
  }

  public static void injectMQaGifAdapter(SRQaDetailActivity instance,
      QaGifAdapter mQaGifAdapter) {
    instance.mQaGifAdapter = mQaGifAdapter;
  }

  public static void injectMImageAdapter(SRQaDetailActivity instance,
      ImageAdapter mImageAdapter) {
    instance.mImageAdapter = mImageAdapter;
  }
}
