/*
 * Fetches a system variable by code from SystemService and returns the Observable composed with
 * DefaultTransformer.io_main(). Unlike most models here, it receives Gson and Application by field
 * injection rather than through the constructor, so both fields are unset while the constructor
 * runs.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvitationCardModel extends BaseModel implements InvitationCardContract.Model {
	/**
	 * Package-private so that Dagger can assign it from this package after construction.
	 */
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public InvitationCardModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<SystemVariableResponse> getSystemVariable(String code) {
		return mRepositoryManager
				.obtainRetrofitService(SystemService.class)
				.getSystemVariable(code)
				.compose(DefaultTransformer.io_main());
	}

	/**
	 * Clears the two field-injected references after the base teardown; neither may be read once
	 * this has run.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
