/*
 * Dagger members injector that fills an AudioListActivity's presenter and course-audio adapter
 * from the two providers it is built with. injectMembers takes a value from each provider on every
 * call, so whether the activity gets a shared or a fresh instance depends on how those providers
 * are scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AudioListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseAudioAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioListActivity_MembersInjector implements MembersInjector<AudioListActivity> {
  private final Provider<AudioListPresenter> mPresenterProvider;

  private final Provider<CourseAudioAdapter> mCourseAudioAdapterProvider;

  public AudioListActivity_MembersInjector(Provider<AudioListPresenter> mPresenterProvider,
      Provider<CourseAudioAdapter> mCourseAudioAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAudioAdapterProvider = mCourseAudioAdapterProvider;
  }

  public static MembersInjector<AudioListActivity> create(
      Provider<AudioListPresenter> mPresenterProvider,
      Provider<CourseAudioAdapter> mCourseAudioAdapterProvider) {
    return new AudioListActivity_MembersInjector(mPresenterProvider, mCourseAudioAdapterProvider);
  }

  @Override
  public void injectMembers(AudioListActivity instance) {
    // The presenter goes through the base activity's injector because that field is declared on
    // the base class. The adapter is set directly on this activity's field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAudioAdapter(instance, mCourseAudioAdapterProvider.get());
  }

  public static void injectMCourseAudioAdapter(AudioListActivity instance,
      CourseAudioAdapter mCourseAudioAdapter) {
    instance.mCourseAudioAdapter = mCourseAudioAdapter;
  }
}
