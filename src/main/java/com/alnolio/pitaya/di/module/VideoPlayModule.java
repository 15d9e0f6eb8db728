/*
 * Binds the video-play contract for an activity-scoped Dagger component: the constructor sets the
 * View, and the Model type resolves to the VideoPlayModel that the graph creates.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.VideoPlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPlayModule {
	/**
	 * Returned unchanged by provideVideoPlayView; a null here makes injection throw NullPointerException.
	 */
	private VideoPlayContract.View view;

	/**
	 * 构建VideoPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public VideoPlayModule(VideoPlayContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	VideoPlayContract.View provideVideoPlayView() {
		return this.view;
	}

	/**
	 * Under the activity scope the model is built once per component, so every injection point
	 * shares that one instance.
	 */
	@ActivityScope
	@Provides
	VideoPlayContract.Model provideVideoPlayModel(VideoPlayModel model) {
		return model;
	}
}
