/*
 * Fills the injectable fields of an SRQANewActivity from five providers. The presenter is passed
 * to BaseActivity_MembersInjector, and the four adapters are assigned directly. The constructor
 * and create only store the providers. Nothing is fetched until injectMembers runs, which calls
 * get() on each provider once per call in a fixed order. Whether repeated injections receive the
 * same instances depends on the providers, not on this class.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.sr.mvp.adapter.QaHotAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaIndexAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaKindAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaTeacherAdapter;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQANewActivity_MembersInjector implements MembersInjector<SRQANewActivity> {
  /**
   * Providers are kept instead of resolved objects, so each injectMembers call asks them for
   * values at that moment.
   */
  private final Provider<SRQAPresenter> mPresenterProvider;

  private final Provider<QaKindAdapter> mQaKindAdapterProvider;

  private final Provider<QaTeacherAdapter> mQaTeacherAdapterProvider;

  private final Provider<QaIndexAdapter> mQaIndexAdapterProvider;

  private final Provider<QaHotAdapter> mQaHotAdapterProvider;

  public SRQANewActivity_MembersInjector(Provider<SRQAPresenter> mPresenterProvider,
      Provider<QaKindAdapter> mQaKindAdapterProvider,
      Provider<QaTeacherAdapter> mQaTeacherAdapterProvider,
      Provider<QaIndexAdapter> mQaIndexAdapterProvider,
      Provider<QaHotAdapter> mQaHotAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQaKindAdapterProvider = mQaKindAdapterProvider;
    this.mQaTeacherAdapterProvider = mQaTeacherAdapterProvider;
    this.mQaIndexAdapterProvider = mQaIndexAdapterProvider;
    this.mQaHotAdapterProvider = mQaHotAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor. Arguments are stored without null
   * checks, so a null provider only fails later, with a NullPointerException inside injectMembers.
   */
  public static MembersInjector<SRQANewActivity> create(
      Provider<SRQAPresenter> mPresenterProvider,
      Provider<QaKindAdapter> mQaKindAdapterProvider,
      Provider<QaTeacherAdapter> mQaTeacherAdapterProvider,
      Provider<QaIndexAdapter> mQaIndexAdapterProvider,
      Provider<QaHotAdapter> mQaHotAdapterProvider) {
    return new SRQANewActivity_MembersInjector(
        mPresenterProvider,
        mQaKindAdapterProvider,
        mQaTeacherAdapterProvider,
        mQaIndexAdapterProvider,
        mQaHotAdapterProvider);
  }

  @Override
  public void injectMembers(SRQANewActivity instance) {
    // The presenter goes through the base activity's injector rather than being assigned here. The
    // adapters follow in the order of the fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMQaKindAdapter(instance, mQaKindAdapterProvider.get());
    injectMQaTeacherAdapter(instance, mQaTeacherAdapterProvider.get());
    injectMQaIndexAdapter(instance, mQaIndexAdapterProvider.get());
    injectMQaHotAdapter(instance, mQaHotAdapterProvider.get());
  }

  /**
   * Each static setter writes one activity field directly, so that field must be visible from this
   * package. A setter can be called on its own to set one adapter without touching the others.
   */
  public static void injectMQaKindAdapter(SRQANewActivity instance,
      QaKindAdapter mQaKindAdapter) {
    instance.mQaKindAdapter = mQaKindAdapter;
  }

  public static void injectMQaTeacherAdapter(SRQANewActivity instance,
      QaTeacherAdapter mQaTeacherAdapter) {
    instance.mQaTeacherAdapter = mQaTeacherAdapter;
  }

  public static void injectMQaIndexAdapter(SRQANewActivity instance,
      QaIndexAdapter mQaIndexAdapter) {
    instance.mQaIndexAdapter = mQaIndexAdapter;
  }

  public static void injectMQaHotAdapter(SRQANewActivity instance, QaHotAdapter mQaHotAdapter) {
    instance.mQaHotAdapter = mQaHotAdapter;
  }
}
