/*
 * Dagger members injector for CreateMicroCourseTopFragment that sets the presenter through the
 * base fragment injector and the strip adapter through its own static method. Each injectMembers
 * call takes new values from both providers, and how many instances exist is decided by the
 * provider bindings.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.CreateMicroCourseTopPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MicroFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseTopFragment_MembersInjector
    implements MembersInjector<CreateMicroCourseTopFragment> {
  private final Provider<CreateMicroCourseTopPresenter> mPresenterProvider;

  private final Provider<MicroFileAdapter> mMicroFileAdapterProvider;

  public CreateMicroCourseTopFragment_MembersInjector(
      Provider<CreateMicroCourseTopPresenter> mPresenterProvider,
      Provider<MicroFileAdapter> mMicroFileAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMicroFileAdapterProvider = mMicroFileAdapterProvider;
  }

  public static MembersInjector<CreateMicroCourseTopFragment> create(
      Provider<CreateMicroCourseTopPresenter> mPresenterProvider,
      Provider<MicroFileAdapter> mMicroFileAdapterProvider) {
    return new CreateMicroCourseTopFragment_MembersInjector(
        mPresenterProvider, mMicroFileAdapterProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseTopFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMicroFileAdapter(instance, mMicroFileAdapterProvider.get());
  }

  /**
   * Writes the field directly, which is why mMicroFileAdapter in the fragment is not private.
   */
  public static void injectMMicroFileAdapter(
      CreateMicroCourseTopFragment instance, MicroFileAdapter mMicroFileAdapter) {
    instance.mMicroFileAdapter = mMicroFileAdapter;
  }
}
