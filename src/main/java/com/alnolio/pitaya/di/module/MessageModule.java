/*
 * Lets an activity-scoped Dagger component hand out the message contract's View, which is fixed
 * when the module is built, and its Model, which is the graph's own MessageModel.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.MessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
	/**
	 * Returned unchanged by provideMessageView; a null here makes injection throw NullPointerException.
	 */
	private MessageContract.View view;

	/**
	 * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MessageModule(MessageContract.View view) {
		this.view = view;
	}

	/**
	 * Scoped to the activity component, so every consumer within one component gets this same view
	 * instance.
	 */
	@ActivityScope
	@Provides
	MessageContract.View provideMessageView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	MessageContract.Model provideMessageModel(MessageModel model) {
		return model;
	}
}
