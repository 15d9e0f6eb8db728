/*
 * Sends a redeem code to the server in one of two ways. Each call wraps the code in its own params
 * object inside a RequestBody and sends it through the IMineService Retrofit interface, which it
 * gets from the inherited repository manager. Each call returns the resulting ExchangeBean
 * Observable composed with DefaultTransformer.io_main(), and the model keeps no request state
 * between calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.api.params.ExchangeCodeParams;
import com.alnolio.pitaya.mvp.model.api.params.KoulingCodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExchangeCodeModel extends BaseModel implements ExchangeCodeContract.Model {

	private Gson mGson;
	private Application mApplication;


	@Inject
	public ExchangeCodeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
		super(repositoryManager);
		this.mGson = mGson;
		this.mApplication = mApplication;
	}

	/**
	 * The Gson and Application references are cleared after the base teardown, so neither field
	 * may be read once onDestroy has run.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<ExchangeBean> exchangeCode(String code) {
		// exchangeCode and kouLingCode differ only in params class and endpoint. The same code
		// string goes into ExchangeCodeParams here and into KoulingCodeParams below, so which
		// method the caller picks decides which endpoint receives it.
		RequestBody<ExchangeCodeParams> body = new RequestBody<>(new ExchangeCodeParams(code));
		return mRepositoryManager
				.obtainRetrofitService(IMineService.class)
				.exchangeCode(body)
				.compose(DefaultTransformer.io_main());
	}

	@Override
	public Observable<ExchangeBean> kouLingCode(String code) {
		RequestBody<KoulingCodeParams> body = new RequestBody<>(new KoulingCodeParams(code));
		return mRepositoryManager
				.obtainRetrofitService(IMineService.class)
				.kouLingCode(body)
				.compose(DefaultTransformer.io_main());
	}

}
