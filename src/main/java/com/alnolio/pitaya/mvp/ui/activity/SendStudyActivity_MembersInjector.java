/*
 * Fills a SendStudyActivity's injected members from three providers: the presenter through the
 * base activity injector, then the image loader and IWXAPI fields directly. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.SendStudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SendStudyActivity_MembersInjector implements MembersInjector<SendStudyActivity> {
  private final Provider<SendStudyPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SendStudyActivity_MembersInjector(Provider<SendStudyPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<IWXAPI> mIWXAPIProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<SendStudyActivity> create(
      Provider<SendStudyPresenter> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SendStudyActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mIWXAPIProvider);
  }

  @Override
  public void injectMembers(SendStudyActivity instance) {
    // Each call fetches values from the providers in this order, presenter first, once per
    // injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * The static setters write the target's package-private fields directly, so one member can also
   * be set by hand without a provider.
   */
  public static void injectMImageLoader(SendStudyActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMIWXAPI(SendStudyActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
