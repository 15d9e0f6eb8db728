/*
 * Binds PlatformIntroduceContract's View and Model under @FragmentScope: the View is the instance
 * given to the constructor, and the Model is the PlatformIntroduceModel Dagger passes in, exposed
 * through its contract interface.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformIntroduceModule {
	private PlatformIntroduceContract.View view;

	/**
	 * 构建PlatformIntroduceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public PlatformIntroduceModule(PlatformIntroduceContract.View view) {
		this.view = view;
	}


	@FragmentScope
	@Provides
	PlatformIntroduceContract.View providePlatformIntroduceView() {
		// A null view is passed through untouched.
		return this.view;
	}


	@FragmentScope
	@Provides
	PlatformIntroduceContract.Model providePlatformIntroduceModel(PlatformIntroduceModel model) {
		return model;
	}

}
