/* Stand-in for MVPArms (com.jess.arms): written from this app's callers, in the style of the
   Dagger 2.13 members injectors checked in beside them. */
package com.jess.arms.base;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * For a screen that implements IFragment over another fragment base: sets the nearest field
   * named mPresenter in its class chain.
   */
  public static void injectMPresenter(IFragment instance, IPresenter mPresenter) {
    PresenterFields.set(instance, mPresenter);
  }
}
