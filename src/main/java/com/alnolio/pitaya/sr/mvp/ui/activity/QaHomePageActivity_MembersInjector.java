/*
 * Performs Dagger field injection for QaHomePageActivity. Given providers for the presenter, image
 * loader and tag adapter, injectMembers pulls one value from each and writes it into the activity.
 * The presenter goes through the base activity's injector, and the other two go through the static
 * helpers here, which set the package-visible fields directly.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.sr.mvp.presenter.QaHomePagePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaHomePageActivity_MembersInjector implements MembersInjector<QaHomePageActivity> {
  private final Provider<QaHomePagePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<QATagAdapter> mTagAdapterProvider;

  public QaHomePageActivity_MembersInjector(Provider<QaHomePagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<QATagAdapter> mTagAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mTagAdapterProvider = mTagAdapterProvider;
  }

  /**
   * Factory used in place of the constructor; it only forwards the three providers.
   */
  public static MembersInjector<QaHomePageActivity> create(
      Provider<QaHomePagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<QATagAdapter> mTagAdapterProvider) {
    return new QaHomePageActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mTagAdapterProvider);
  }

  @Override
  public void injectMembers(QaHomePageActivity instance) {
    // Each Provider.get call happens once per injectMembers call; whether it yields a shared
    // object or a new one depends on how the provider was configured.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMTagAdapter(instance, mTagAdapterProvider.get());
  }

  public static void injectMImageLoader(QaHomePageActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMTagAdapter(QaHomePageActivity instance, QATagAdapter mTagAdapter) {
    instance.mTagAdapter = mTagAdapter;
  }
}
