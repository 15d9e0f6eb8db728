package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.SettingModel;

import dagger.Module;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@Module
public class SettingModule {
	/**
	 * Returned unchanged by provideSettingView; a null here makes injection throw NullPointerException.
	 */
	private SettingContract.View view;

	/**
	 * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SettingModule(SettingContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SettingContract.View provideSettingView() {
		return this.view;
	}

	/**
	 * Binds the interface to the concrete model, so callers ask for the Model contract type.
	 */
	@ActivityScope
	@Provides
	SettingContract.Model provideSettingModel(SettingModel model) {
		return model;
	}

    /**
     * The view is the activity itself.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) this.view);
    }
}
