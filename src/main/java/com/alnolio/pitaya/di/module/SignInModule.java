/*
 * Supplies a sign-in Dagger component with its contract pair: the View given when the module is
 * built, and the Model, which is the SignInModel that the graph constructs.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.SignInModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {
	/**
	 * Returned unchanged by provideSignInView; a null here makes injection throw NullPointerException.
	 */
	private SignInContract.View view;

	/**
	 * 构建SignInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SignInModule(SignInContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SignInContract.View provideSignInView() {
		return this.view;
	}

	/**
	 * Scoped, so one SignInModel per component serves every class that injects
	 * SignInContract.Model.
	 */
	@ActivityScope
	@Provides
	SignInContract.Model provideSignInModel(SignInModel model) {
		return model;
	}
}
