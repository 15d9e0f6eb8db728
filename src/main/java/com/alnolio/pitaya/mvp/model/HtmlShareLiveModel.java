/*
 * Fetches one system variable by key from SystemService and returns it as an Observable composed
 * with DefaultTransformer.io_main(). The key is passed through unchanged as the request argument.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HtmlShareLiveModel extends BaseModel implements HtmlShareLiveContract.Model {

	private Gson mGson;
	private Application mApplication;


	@Inject
	public HtmlShareLiveModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
		super(repositoryManager);
		this.mGson = mGson;
		this.mApplication = mApplication;
	}

	/**
	 * Clears Gson and Application after the base teardown; getSystemVariable does not depend on
	 * them.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<SystemVariableResponse> getSystemVariable(String key) {
		return mRepositoryManager
				.obtainRetrofitService(SystemService.class)
				.getSystemVariable(key)
				.compose(DefaultTransformer.io_main());
	}
}
