/*
 * Dagger members injector for TeacherPageFragment. The constructor or create stores two providers,
 * and each injectMembers call asks both providers for a value and writes those values into the
 * fragment's fields. The presenter is written through the base fragment's injector. The image
 * loader is assigned by the static helper here. Whether the values are shared or new depends on
 * how each provider is scoped.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.QaHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPageFragment_MembersInjector implements MembersInjector<TeacherPageFragment> {
  private final Provider<QaHomePagePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public TeacherPageFragment_MembersInjector(
      Provider<QaHomePagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<TeacherPageFragment> create(
      Provider<QaHomePagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new TeacherPageFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(TeacherPageFragment instance) {
    // The presenter field is declared on the base fragment, so that injector writes it. The
    // fragment should not read either field before this method has run.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * The field is written directly, so it has to stay visible to this package.
   */
  public static void injectMImageLoader(TeacherPageFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
