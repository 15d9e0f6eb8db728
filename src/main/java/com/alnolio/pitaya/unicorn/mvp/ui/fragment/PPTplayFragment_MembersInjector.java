/*
 * Injects the presenter and the PPT list adapter into a PPTplayFragment, taking a value from each
 * provider on every injectMembers call. The presenter goes through the base fragment's injector.
 * The adapter is assigned directly to the package-visible field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PPTplayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PPTListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPTplayFragment_MembersInjector implements MembersInjector<PPTplayFragment> {
  private final Provider<PPTplayPresenter> mPresenterProvider;

  private final Provider<PPTListAdapter> mPPTListAdapterProvider;

  public PPTplayFragment_MembersInjector(Provider<PPTplayPresenter> mPresenterProvider,
      Provider<PPTListAdapter> mPPTListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPPTListAdapterProvider = mPPTListAdapterProvider;
  }

  public static MembersInjector<PPTplayFragment> create(
      Provider<PPTplayPresenter> mPresenterProvider,
      Provider<PPTListAdapter> mPPTListAdapterProvider) {
    return new PPTplayFragment_MembersInjector(mPresenterProvider, mPPTListAdapterProvider);
  }

  @Override
  public void injectMembers(PPTplayFragment instance) {
    // The presenter is set before the adapter. Whether get() returns a new instance or a shared
    // one depends on the component's bindings.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPPTListAdapter(instance, mPPTListAdapterProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance. The field must not be
   * private for this to work.
   */
  public static void injectMPPTListAdapter(PPTplayFragment instance, PPTListAdapter mPPTListAdapter) {
    instance.mPPTListAdapter = mPPTListAdapter;
  }
}
