/*
 * Dagger members injector for PostCourseFragment: it holds providers for the presenter and the
 * list adapter, and each injectMembers call takes one of each and writes them into the fragment.
 * The presenter goes through the base fragment's injector into the inherited field, while the
 * adapter is written straight into the @Inject field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.unicorn.mvp.presenter.PostCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.PostCourseItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCourseFragment_MembersInjector implements MembersInjector<PostCourseFragment> {
  private final Provider<PostCoursePresenter> mPresenterProvider;

  private final Provider<PostCourseItemAdapter> mPostCourseItemAdapterProvider;

  public PostCourseFragment_MembersInjector(
      Provider<PostCoursePresenter> mPresenterProvider,
      Provider<PostCourseItemAdapter> mPostCourseItemAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPostCourseItemAdapterProvider = mPostCourseItemAdapterProvider;
  }

  public static MembersInjector<PostCourseFragment> create(
      Provider<PostCoursePresenter> mPresenterProvider,
      Provider<PostCourseItemAdapter> mPostCourseItemAdapterProvider) {
    return new PostCourseFragment_MembersInjector(mPresenterProvider, mPostCourseItemAdapterProvider);
  }

  @Override
  public void injectMembers(PostCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is injected after the presenter; each get() may return a new or a shared
    // instance, depending on how that provider is bound.
    injectMPostCourseItemAdapter(instance, mPostCourseItemAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and both classes
   * share a package.
   */
  public static void injectMPostCourseItemAdapter(PostCourseFragment instance,
      PostCourseItemAdapter mPostCourseItemAdapter) {
    instance.mPostCourseItemAdapter = mPostCourseItemAdapter;
  }
}
