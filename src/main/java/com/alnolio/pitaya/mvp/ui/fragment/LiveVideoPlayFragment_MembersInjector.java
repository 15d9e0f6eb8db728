/*
 * Fills LiveVideoPlayFragment's injected fields, the presenter through the base fragment injector
 * and the course adapter directly. Each comes from its own Provider on every injectMembers call.
 * create is a static factory that builds the injector from the two providers.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVideoPlayFragment_MembersInjector implements MembersInjector<LiveVideoPlayFragment> {
  private final Provider<LiveVideoPlayPresenter> mPresenterProvider;

  private final Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider;

  public LiveVideoPlayFragment_MembersInjector(
      Provider<LiveVideoPlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectCourseAdapterProvider = mSelectCourseAdapterProvider;
  }

  public static MembersInjector<LiveVideoPlayFragment> create(
      Provider<LiveVideoPlayPresenter> mPresenterProvider,
      Provider<LiveSelectCourseAdapter> mSelectCourseAdapterProvider) {
    return new LiveVideoPlayFragment_MembersInjector(mPresenterProvider, mSelectCourseAdapterProvider);
  }

  @Override
  public void injectMembers(LiveVideoPlayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, in the same order as the fields are declared in this
    // injector.
    injectMSelectCourseAdapter(instance, mSelectCourseAdapterProvider.get());
  }

  /**
   * Assigns the package-private mSelectCourseAdapter field directly, so that field must stay
   * visible within the package.
   */
  public static void injectMSelectCourseAdapter(LiveVideoPlayFragment instance,
      LiveSelectCourseAdapter mSelectCourseAdapter) {
    instance.mSelectCourseAdapter = mSelectCourseAdapter;
  }
}
