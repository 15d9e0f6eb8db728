/*
 * Reports reading activity from a shared HTML page: it marks a read tag, increments an article
 * read count, and reports notices as read. The first two wrap a single id in AddReadParams and go
 * to SystemService. The third wraps a list of ids in ReportReadParams and goes to IStudyService.
 * Each returns a BaseResponse Observable composed with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.params.AddReadParams;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.params.ReportReadParams;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HtmlShareModel extends BaseModel implements HtmlShareContract.Model {

	private Gson mGson;
	private Application mApplication;

	@Inject
	public HtmlShareModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
		super(repositoryManager);
		this.mGson = mGson;
		this.mApplication = mApplication;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse> addReadTag(String coreId) {
		// addReadTag and updateArticleReadCount send the same AddReadParams shape and differ only
		// in endpoint. Whether the id means a core id or an article id is therefore decided by
		// which method is called.
		RequestBody<AddReadParams> body = new RequestBody<>(new AddReadParams(coreId));
		return mRepositoryManager
				.obtainRetrofitService(SystemService.class)
				.addReadTag(body)
				.compose(DefaultTransformer.io_main());
	}

	@Override
	public Observable<BaseResponse> updateArticleReadCount(String articleId) {
		RequestBody<AddReadParams> body = new RequestBody<>(new AddReadParams(articleId));
		return mRepositoryManager
				.obtainRetrofitService(SystemService.class)
				.updateArticleReadCount(body)
				.compose(DefaultTransformer.io_main());
	}

	@Override
	public Observable<BaseResponse> readNotices(ArrayList<String> arr) {
		// All the ids travel in a single request inside one ReportReadParams, rather than one call
		// per id.
		RequestBody<ReportReadParams> body = new RequestBody<>(new ReportReadParams(arr));
		return mRepositoryManager
				.obtainRetrofitService(IStudyService.class)
				.readNotices(body)
				.compose(DefaultTransformer.io_main());
	}
}
