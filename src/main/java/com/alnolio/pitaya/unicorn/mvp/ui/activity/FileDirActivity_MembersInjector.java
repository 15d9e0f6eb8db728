/*
 * Fills FileDirActivity's injected fields. The constructor keeps one provider per dependency, and
 * injectMembers takes a value from each, passing the presenter to the base activity's injector and
 * assigning the adapter directly.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.ui.adapter.FileTypeAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SourceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDirActivity_MembersInjector implements MembersInjector<FileDirActivity> {
  private final Provider<SourceListPresenter> mPresenterProvider;

  private final Provider<FileTypeAdapter> mAdapterProvider;

  public FileDirActivity_MembersInjector(
      Provider<SourceListPresenter> mPresenterProvider,
      Provider<FileTypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FileDirActivity> create(
      Provider<SourceListPresenter> mPresenterProvider,
      Provider<FileTypeAdapter> mAdapterProvider) {
    return new FileDirActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FileDirActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so a caller can set just the adapter on an activity without building the whole
   * injector; it is a plain field assignment.
   */
  public static void injectMAdapter(FileDirActivity instance, FileTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
