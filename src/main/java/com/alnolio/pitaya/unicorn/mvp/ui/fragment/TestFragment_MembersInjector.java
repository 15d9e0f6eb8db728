/*
 * Fills TestFragment's two presenter fields from their providers. injectMembers sets mPresenter
 * through the base fragment's injector and then mTestPresenter through the static helper, calling
 * each provider's get once per injection. Because the helper writes the field directly,
 * mTestPresenter must stay visible within the package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.StudyHomePresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> mPresenterProvider;

  private final Provider<StudyHomePresenter> mTestPresenterProvider;

  public TestFragment_MembersInjector(Provider<TestPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<TestPresenter> mPresenterProvider,
      Provider<StudyHomePresenter> mTestPresenterProvider) {
    return new TestFragment_MembersInjector(mPresenterProvider, mTestPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // The provider decides whether each call returns a new instance or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTestPresenter(instance, mTestPresenterProvider.get());
  }

  public static void injectMTestPresenter(TestFragment instance,
      StudyHomePresenter mTestPresenter) {
    instance.mTestPresenter = mTestPresenter;
  }
}
