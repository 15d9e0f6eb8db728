/*
 * Dagger members injector that sets the fragment's presenter by taking one instance from the
 * provider and handing it to the base fragment's injector.
 */
package com.alnolio.pitaya.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxPayFragment_MembersInjector<P extends IPresenter> implements MembersInjector<WxPayFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public WxPayFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<WxPayFragment<P>> create(
      Provider<P> mPresenterProvider) {
    // Static factory used by generated components; it only wraps the provider.
    return new WxPayFragment_MembersInjector<>(mPresenterProvider);}

  @Override
  public void injectMembers(WxPayFragment<P> instance) {
    // Each injection calls get() once, so the presenter's lifetime follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
