/*
 * Gives an activity-scoped Dagger component the two coupon contract types: the View passed to the
 * constructor, and the Model, which is the CouponModel that the graph builds.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.CouponModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponModule {
	/**
	 * Returned unchanged by provideCouponView; a null here makes injection throw NullPointerException.
	 */
	private CouponContract.View view;

	/**
	 * 构建CouponModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CouponModule(CouponContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CouponContract.View provideCouponView() {
		return this.view;
	}

	/**
	 * Because it is scoped, the model is created once per component and then shared by every
	 * injection that asks for it.
	 */
	@ActivityScope
	@Provides
	CouponContract.Model provideCouponModel(CouponModel model) {
		return model;
	}
}
