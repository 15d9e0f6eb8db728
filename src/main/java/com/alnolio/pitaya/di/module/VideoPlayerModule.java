/*
 * Provides the video-player contract to an activity-scoped Dagger component: the View comes from
 * the constructor argument, and the Model is the VideoPlayerModel that the graph builds.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.VideoPlayerContract;
import com.alnolio.pitaya.mvp.model.VideoPlayerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPlayerModule {
	/**
	 * Returned unchanged by provideVideoPlayerView; a null here makes injection throw NullPointerException.
	 */
	private VideoPlayerContract.View view;

	/**
	 * 构建VideoPlayerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public VideoPlayerModule(VideoPlayerContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	VideoPlayerContract.View provideVideoPlayerView() {
		return this.view;
	}

	/**
	 * Scoping means that within one component this first VideoPlayerModel is reused for every
	 * request of the Model type.
	 */
	@ActivityScope
	@Provides
	VideoPlayerContract.Model provideVideoPlayerModel(VideoPlayerModel model) {
		return model;
	}
}
