/*
 * Dagger module that keeps the given view and provides it in fragment scope. It also binds
 * RecordVideoPlayModel as the contract's Model in that scope, so each is created once per
 * component of that scope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordVideoPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordVideoPlayModule {
	private RecordVideoPlayContract.View view;

	/**
	 * 构建RecordVideoPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public RecordVideoPlayModule(RecordVideoPlayContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	RecordVideoPlayContract.View provideRecordVideoPlayView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	RecordVideoPlayContract.Model provideRecordVideoPlayModel(RecordVideoPlayModel model) {
		return model;
	}
}
