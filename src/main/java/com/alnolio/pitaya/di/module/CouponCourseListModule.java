/*
 * Dagger module for the coupon course list: it publishes the view given to its constructor and
 * binds CouponCourseListModel as the model.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel;

import dagger.Provides;

@dagger.Module
public class CouponCourseListModule {
	/**
	 * Returned as-is by the view provider. A null only fails when the view factory's get() is
	 * called.
	 */
	private CouponCourseListContract.View view;

	/**
	 * 构建CouponCourseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CouponCourseListModule(CouponCourseListContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CouponCourseListContract.View provideCouponCourseListView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	CouponCourseListContract.Model provideCouponCourseListModel(CouponCourseListModel model) {
		return model;
	}

}
