/*
 * Fills the injected fields of a NewClassDetailActivity from five providers. create only wraps the
 * providers; the real work is injectMembers, which calls get() on each provider once per
 * injection. The presenter is handed to BaseActivity_MembersInjector.injectMPresenter, and the
 * other four values go through this class's static inject methods in a fixed order: study-remind
 * adapter, image loader, IWXAPI, course-finish adapter. Each static method is a single field
 * assignment, so a caller can set one member on its own without the others.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseFinishAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineProgressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so every injectMembers call fetches fresh results; whether
 * these are new or shared objects depends on each provider's scope.
 */
public final class NewClassDetailActivity_MembersInjector implements MembersInjector<NewClassDetailActivity> {
  private final Provider<CoopPresenter> mPresenterProvider;

  private final Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  private final Provider<CourseFinishAdapter> mCourseFinishAdapterProvider;

  public NewClassDetailActivity_MembersInjector(Provider<CoopPresenter> mPresenterProvider,
      Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<IWXAPI> mIWXAPIProvider,
      Provider<CourseFinishAdapter> mCourseFinishAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStudyRemindAdapterProvider = mStudyRemindAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
    this.mCourseFinishAdapterProvider = mCourseFinishAdapterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<NewClassDetailActivity> create(
      Provider<CoopPresenter> mPresenterProvider,
      Provider<OfflineProgressAdapter> mStudyRemindAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<IWXAPI> mIWXAPIProvider,
      Provider<CourseFinishAdapter> mCourseFinishAdapterProvider) {
    return new NewClassDetailActivity_MembersInjector(mPresenterProvider, mStudyRemindAdapterProvider, mImageLoaderProvider, mIWXAPIProvider, mCourseFinishAdapterProvider);
  }

  @Override
  public void injectMembers(NewClassDetailActivity instance) {
    // The presenter is set through the base activity's injector, not a local method, so this class
    // never assigns mPresenter itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMStudyRemindAdapter(instance, mStudyRemindAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
    injectMCourseFinishAdapter(instance, mCourseFinishAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check; the field must be reachable from this package,
   * so narrowing its access in the activity breaks this line.
   */
  public static void injectMStudyRemindAdapter(NewClassDetailActivity instance,
      OfflineProgressAdapter mStudyRemindAdapter) {
    instance.mStudyRemindAdapter = mStudyRemindAdapter;
  }

  public static void injectMImageLoader(NewClassDetailActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The IWXAPI instance is stored as the provider returns it; nothing here registers or configures
   * it.
   */
  public static void injectMIWXAPI(NewClassDetailActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }

  public static void injectMCourseFinishAdapter(NewClassDetailActivity instance,
      CourseFinishAdapter mCourseFinishAdapter) {
    instance.mCourseFinishAdapter = mCourseFinishAdapter;
  }
}
