/*
 * Fills the dependency fields of an existing SRMainFragment. The constructor or create stores
 * eleven providers, and each injectMembers call pulls one value from every provider and writes it
 * into the fragment. The presenter is set through BaseFragment_MembersInjector; every other field
 * is set by a static setter in this class, which other generated code may also call one field at a
 * time. One provider, the hot-course one, feeds three fields, so thirteen assignments come from
 * eleven providers. The injector keeps no values itself, so each injectMembers call asks every
 * provider again.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.ui.adapter.ShortVideoAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VipCourseAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.SRMainLiveAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.SelectTypeAdapter;
import com.alnolio.pitaya.unicorn.mvp.mvp.presenter.SRKnowledgePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseTypeAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HotCourseAdatper;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LiveCourseAdatper;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.SRRunListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TeacherIndexAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRMainFragment_MembersInjector implements MembersInjector<SRMainFragment> {
  /**
   * Feeds the presenter field, which is set by the base fragment's injector rather than by a
   * static setter in this class.
   */
  private final Provider<SRKnowledgePresenter> mPresenterProvider;

  private final Provider<CourseTypeAdapter> mCourseTypeAdapterProvider;

  private final Provider<TeacherIndexAdapter> mTeacherAdapterProvider;

  private final Provider<SRRunListAdapter> mSRRunListAdapterProvider;

  /**
   * Single source for three fields: the new-course, hot-course and like-course adapters all take
   * their value from this provider.
   */
  private final Provider<HotCourseAdatper> hotCourseAdapterProvider;

  /**
   * Supplies a VipCourseAdapter to the field named for promoted courses; the declared type, not
   * the field name, decides what is injected.
   */
  private final Provider<VipCourseAdapter> mPromoteCourseAdatperProvider;

  private final Provider<ShortVideoAdapter> mShortVideoAdapterProvider;

  private final Provider<LiveCourseAdatper> mLiveCourseAdatperProvider;

  private final Provider<SelectTypeAdapter> mSelectTypeAdapterProvider;

  private final Provider<SRMainLiveAdapter> mSRMainLiveAdapterProvider;

  /**
   * Supplies the IWXAPI handle from the open SDK for the fragment's mIwxapi field.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no adapters;
   * each argument must land in the field of the same type.
   */
  public SRMainFragment_MembersInjector(
      Provider<SRKnowledgePresenter> mPresenterProvider,
      Provider<CourseTypeAdapter> mCourseTypeAdapterProvider,
      Provider<TeacherIndexAdapter> mTeacherAdapterProvider,
      Provider<SRRunListAdapter> mSRRunListAdapterProvider,
      Provider<HotCourseAdatper> hotCourseAdapterProvider,
      Provider<VipCourseAdapter> mPromoteCourseAdatperProvider,
      Provider<ShortVideoAdapter> mShortVideoAdapterProvider,
      Provider<LiveCourseAdatper> mLiveCourseAdatperProvider,
      Provider<SelectTypeAdapter> mSelectTypeAdapterProvider,
      Provider<SRMainLiveAdapter> mSRMainLiveAdapterProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseTypeAdapterProvider = mCourseTypeAdapterProvider;
    this.mTeacherAdapterProvider = mTeacherAdapterProvider;
    this.mSRRunListAdapterProvider = mSRRunListAdapterProvider;
    this.hotCourseAdapterProvider = hotCourseAdapterProvider;
    this.mPromoteCourseAdatperProvider = mPromoteCourseAdatperProvider;
    this.mShortVideoAdapterProvider = mShortVideoAdapterProvider;
    this.mLiveCourseAdatperProvider = mLiveCourseAdatperProvider;
    this.mSelectTypeAdapterProvider = mSelectTypeAdapterProvider;
    this.mSRMainLiveAdapterProvider = mSRMainLiveAdapterProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface; the arguments pass straight to the
   * constructor in the same order.
   */
  public static MembersInjector<SRMainFragment> create(
      Provider<SRKnowledgePresenter> mPresenterProvider,
      Provider<CourseTypeAdapter> mCourseTypeAdapterProvider,
      Provider<TeacherIndexAdapter> mTeacherAdapterProvider,
      Provider<SRRunListAdapter> mSRRunListAdapterProvider,
      Provider<HotCourseAdatper> hotCourseAdapterProvider,
      Provider<VipCourseAdapter> mPromoteCourseAdatperProvider,
      Provider<ShortVideoAdapter> mShortVideoAdapterProvider,
      Provider<LiveCourseAdatper> mLiveCourseAdatperProvider,
      Provider<SelectTypeAdapter> mSelectTypeAdapterProvider,
      Provider<SRMainLiveAdapter> mSRMainLiveAdapterProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new SRMainFragment_MembersInjector(mPresenterProvider, mCourseTypeAdapterProvider, mTeacherAdapterProvider, mSRRunListAdapterProvider, hotCourseAdapterProvider, mPromoteCourseAdatperProvider, mShortVideoAdapterProvider, mLiveCourseAdatperProvider, mSelectTypeAdapterProvider, mSRMainLiveAdapterProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(SRMainFragment instance) {
    // The presenter goes first and through the base class injector; the later steps are plain
    // assignments that never read it, so this order only mirrors superclass-before-subclass
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseTypeAdapter(instance, mCourseTypeAdapterProvider.get());
    injectMTeacherAdapter(instance, mTeacherAdapterProvider.get());
    injectMSRRunListAdapter(instance, mSRRunListAdapterProvider.get());
    // This call and the next two each call get() on the same provider. With an unscoped binding
    // each field receives its own HotCourseAdatper, while with a scoped one all three share a
    // single object.
    injectMNewCourseAdapter(instance, hotCourseAdapterProvider.get());
    injectMHotCourseAdatper(instance, hotCourseAdapterProvider.get());
    injectMLikeCourseAdatper(instance, hotCourseAdapterProvider.get());
    injectMPromoteCourseAdatper(instance, mPromoteCourseAdatperProvider.get());
    injectMShortVideoAdapter(instance, mShortVideoAdapterProvider.get());
    injectMLiveCourseAdatper(instance, mLiveCourseAdatperProvider.get());
    injectMSelectTypeAdapter(instance, mSelectTypeAdapterProvider.get());
    injectMSRMainLiveAdapter(instance, mSRMainLiveAdapterProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must be at least package-visible
   * in SRMainFragment. There is no null check, so a null from a provider is stored as it is.
   */
  public static void injectMCourseTypeAdapter(SRMainFragment instance,
      CourseTypeAdapter mCourseTypeAdapter) {
    instance.mCourseTypeAdapter = mCourseTypeAdapter;
  }

  public static void injectMTeacherAdapter(SRMainFragment instance,
      TeacherIndexAdapter mTeacherAdapter) {
    instance.mTeacherAdapter = mTeacherAdapter;
  }

  public static void injectMSRRunListAdapter(SRMainFragment instance,
      SRRunListAdapter mSRRunListAdapter) {
    instance.mSRRunListAdapter = mSRRunListAdapter;
  }

  /**
   * Takes a HotCourseAdatper because the new-course field has the same type as the hot and like
   * fields.
   */
  public static void injectMNewCourseAdapter(SRMainFragment instance,
      HotCourseAdatper mNewCourseAdapter) {
    instance.mNewCourseAdapter = mNewCourseAdapter;
  }

  public static void injectMHotCourseAdatper(SRMainFragment instance,
      HotCourseAdatper mHotCourseAdatper) {
    instance.mHotCourseAdatper = mHotCourseAdatper;
  }

  public static void injectMLikeCourseAdatper(SRMainFragment instance,
      HotCourseAdatper mLikeCourseAdatper) {
    instance.mLikeCourseAdatper = mLikeCourseAdatper;
  }

  public static void injectMPromoteCourseAdatper(SRMainFragment instance,
      VipCourseAdapter mPromoteCourseAdatper) {
    instance.mPromoteCourseAdatper = mPromoteCourseAdatper;
  }

  public static void injectMShortVideoAdapter(SRMainFragment instance,
      ShortVideoAdapter mShortVideoAdapter) {
    instance.mShortVideoAdapter = mShortVideoAdapter;
  }

  public static void injectMLiveCourseAdatper(SRMainFragment instance,
      LiveCourseAdatper mLiveCourseAdatper) {
    instance.mLiveCourseAdatper = mLiveCourseAdatper;
  }

  public static void injectMSelectTypeAdapter(SRMainFragment instance,
      SelectTypeAdapter mSelectTypeAdapter) {
    instance.mSelectTypeAdapter = mSelectTypeAdapter;
  }

  public static void injectMSRMainLiveAdapter(SRMainFragment instance,
      SRMainLiveAdapter mSRMainLiveAdapter) {
    instance.mSRMainLiveAdapter = mSRMainLiveAdapter;
  }

  /**
   * Last setter; like the others it only assigns, so the fragment must not use mIwxapi before
   * injectMembers has run.
   */
  public static void injectMIwxapi(SRMainFragment instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
