/*
 * Makes two IMineService calls: a system-variable lookup by business code, and a vote submission.
 * Both return the Retrofit Observable composed with DefaultTransformer.io_main(), leaving
 * subscription and result handling to the caller.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.HitContract;
import com.alnolio.pitaya.mvp.model.api.params.VoteParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HitModel extends BaseModel implements HitContract.Model {

	private Gson mGson;
	private Application mApplication;


	@Inject
	public HitModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
		super(repositoryManager);
		this.mGson = mGson;
		this.mApplication = mApplication;
	}

	/**
	 * Clears the constructor-injected Gson and Application after the base teardown; neither may be
	 * read afterwards.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Goes through IMineService, whereas HtmlShareLiveModel and InvitationCardModel fetch system
	 * variables through SystemService.
	 */
	@Override
	public Observable<SystemVariableResponse> getSystemVariable(String bizCode) {
		return mRepositoryManager
				.obtainRetrofitService(IMineService.class)
				.getSystemVariable(bizCode)
				.compose(DefaultTransformer.io_main());
	}


	@Override
	public Observable<BaseResponse> vote(String huodongId, String voteId, String items) {
		// The request body is built from huodongId, wrapped in VoteParams and then in RequestBody,
		// before it is handed to the service.
		RequestBody<VoteParams> body = new RequestBody<>(new VoteParams(huodongId));
		return mRepositoryManager
				.obtainRetrofitService(IMineService.class)
				.vote(body)
				.compose(DefaultTransformer.io_main());
	}

}
