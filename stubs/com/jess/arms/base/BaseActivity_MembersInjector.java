/* Stand-in for MVPArms (com.jess.arms): written from this app's callers, in the style of the
   Dagger 2.13 members injectors checked in beside them. */
package com.jess.arms.base;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * For a screen that implements IActivity over another activity base: sets the nearest field
   * named mPresenter in its class chain.
   */
  public static void injectMPresenter(IActivity instance, IPresenter mPresenter) {
    PresenterFields.set(instance, mPresenter);
  }
}
