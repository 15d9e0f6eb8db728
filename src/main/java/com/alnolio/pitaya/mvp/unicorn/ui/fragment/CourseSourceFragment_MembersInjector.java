/*
 * Injects the presenter into a CourseSourceFragment. The provider passed to the constructor or to
 * create is asked for a presenter on each injectMembers call, and the result is written into the
 * fragment's mPresenter field through the base fragment's injector.
 */
package com.alnolio.pitaya.mvp.unicorn.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.mvp.unicorn.presenter.CourseSourcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSourceFragment_MembersInjector implements MembersInjector<CourseSourceFragment> {

    private final Provider<CourseSourcePresenter> mPresenterProvider;

    public CourseSourceFragment_MembersInjector(Provider<CourseSourcePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseSourceFragment> create(Provider<CourseSourcePresenter> mPresenterProvider) {
        return new CourseSourceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseSourceFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
