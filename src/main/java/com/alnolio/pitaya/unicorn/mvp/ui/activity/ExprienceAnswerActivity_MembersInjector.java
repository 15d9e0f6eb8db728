/*
 * Fills four injectable fields of an ExprienceAnswerActivity for Dagger from the Providers given
 * to the constructor or to create. injectMembers sets the presenter through the BaseActivity
 * injector, then the RxPermissions instance, then the audio adapter, and last the
 * UpdateAvatorPresenter stored in mCosPresenter. Each static inject method writes one field and
 * can also be called on its own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExprienceAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.UpdateAvatorPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceAudioAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExprienceAnswerActivity_MembersInjector implements MembersInjector<ExprienceAnswerActivity> {
  private final Provider<ExprienceAnswerPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider;

  /**
   * Typed as UpdateAvatorPresenter, but its value is stored into the activity's field named
   * mCosPresenter.
   */
  private final Provider<UpdateAvatorPresenter> mCosPresenterProvider;

  public ExprienceAnswerActivity_MembersInjector(
      Provider<ExprienceAnswerPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mExperienceAudioAdapterProvider = mExperienceAudioAdapterProvider;
    this.mCosPresenterProvider = mCosPresenterProvider;
  }

  public static MembersInjector<ExprienceAnswerActivity> create(
      Provider<ExprienceAnswerPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ExperienceAudioAdapter> mExperienceAudioAdapterProvider,
      Provider<UpdateAvatorPresenter> mCosPresenterProvider) {
    // Does the same as the constructor, and its arguments must come in the same order as the four
    // Provider parameters.
    return new ExprienceAnswerActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mExperienceAudioAdapterProvider, mCosPresenterProvider);
  }

  @Override
  public void injectMembers(ExprienceAnswerActivity instance) {
    // Each get is called while injection runs, so if one throws, the calls after it are skipped
    // and their fields stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMExperienceAudioAdapter(instance, mExperienceAudioAdapterProvider.get());
    injectMCosPresenter(instance, mCosPresenterProvider.get());
  }

  /**
   * Static so a caller can assign the field without a Provider; no null check is made and any
   * earlier value is overwritten.
   */
  public static void injectMRxPermissions(ExprienceAnswerActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMExperienceAudioAdapter(ExprienceAnswerActivity instance,
      ExperienceAudioAdapter mExperienceAudioAdapter) {
    instance.mExperienceAudioAdapter = mExperienceAudioAdapter;
  }

  public static void injectMCosPresenter(ExprienceAnswerActivity instance,
      UpdateAvatorPresenter mCosPresenter) {
    instance.mCosPresenter = mCosPresenter;
  }
}
