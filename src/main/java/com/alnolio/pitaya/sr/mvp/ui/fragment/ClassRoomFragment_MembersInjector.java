/*
 * Fills a ClassRoomFragment's injected fields from five providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. Each run then calls get()
 * once on every provider, so whether instances are shared across fragments depends on how the
 * providers are scoped. The presenter goes through the base fragment's injector into mPresenter,
 * while the test presenter and the three adapters are written straight into fields.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.sr.mvp.presenter.ClassRoomPresenter;
import com.alnolio.pitaya.sr.mvp.presenter.GlobalTestPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ClassAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.RetrainAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeStudyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomFragment_MembersInjector implements MembersInjector<ClassRoomFragment> {
  private final Provider<ClassRoomPresenter> mPresenterProvider;

  private final Provider<GlobalTestPresenter> mTestPresenterProvider;

  private final Provider<WeStudyAdapter> mWeStudyAdapterProvider;

  private final Provider<RetrainAdapter> mRetrainAdapterProvider;

  private final Provider<ClassAdapter> mClassAdapterProvider;

  public ClassRoomFragment_MembersInjector(
      Provider<ClassRoomPresenter> mPresenterProvider,
      Provider<GlobalTestPresenter> mTestPresenterProvider,
      Provider<WeStudyAdapter> mWeStudyAdapterProvider,
      Provider<RetrainAdapter> mRetrainAdapterProvider,
      Provider<ClassAdapter> mClassAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
    this.mWeStudyAdapterProvider = mWeStudyAdapterProvider;
    this.mRetrainAdapterProvider = mRetrainAdapterProvider;
    this.mClassAdapterProvider = mClassAdapterProvider;
  }

  /**
   * Same as the constructor; it exists so callers can get a MembersInjector without naming this
   * class.
   */
  public static MembersInjector<ClassRoomFragment> create(
      Provider<ClassRoomPresenter> mPresenterProvider,
      Provider<GlobalTestPresenter> mTestPresenterProvider,
      Provider<WeStudyAdapter> mWeStudyAdapterProvider,
      Provider<RetrainAdapter> mRetrainAdapterProvider,
      Provider<ClassAdapter> mClassAdapterProvider) {
    return new ClassRoomFragment_MembersInjector(mPresenterProvider, mTestPresenterProvider, mWeStudyAdapterProvider, mRetrainAdapterProvider, mClassAdapterProvider);
  }

  @Override
  public void injectMembers(ClassRoomFragment instance) {
    // mPresenter is declared in the base fragment, so that class's own injector sets it; the
    // remaining assignments do not depend on one another.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTestPresenter(instance, mTestPresenterProvider.get());
    injectMWeStudyAdapter(instance, mWeStudyAdapterProvider.get());
    injectMRetrainAdapter(instance, mRetrainAdapterProvider.get());
    injectMClassAdapter(instance, mClassAdapterProvider.get());
  }

  /**
   * Direct field writes from this class require the fields in ClassRoomFragment to be non-private
   * within the same package.
   */
  public static void injectMTestPresenter(ClassRoomFragment instance,
      GlobalTestPresenter mTestPresenter) {
    instance.mTestPresenter = mTestPresenter;
  }

  public static void injectMWeStudyAdapter(ClassRoomFragment instance,
      WeStudyAdapter mWeStudyAdapter) {
    instance.mWeStudyAdapter = mWeStudyAdapter;
  }

  public static void injectMRetrainAdapter(ClassRoomFragment instance,
      RetrainAdapter mRetrainAdapter) {
    instance.mRetrainAdapter = mRetrainAdapter;
  }

  public static void injectMClassAdapter(ClassRoomFragment instance, ClassAdapter mClassAdapter) {
    instance.mClassAdapter = mClassAdapter;
  }
}
