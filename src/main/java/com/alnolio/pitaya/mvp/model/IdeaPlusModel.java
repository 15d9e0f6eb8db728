/*
 * Feeds four paged lists: live rooms, news, styles and recommendations. Each call builds a params
 * object from the page number and size, plus the search words for live rooms, wraps it in
 * RequestBody and returns the service Observable composed with DefaultTransformer.io_main(). News
 * is the only call that branches: it reads the static CurUserInfoCache.username to choose between
 * a logged-in endpoint and a no-login endpoint.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.ColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IdeaPlusModel extends BaseModel implements IdeaPlusContract.Model {

	private Gson mGson;
	private Application mApplication;
	/**
	 * Takes all its dependencies through the constructor, so the fields are set before any request
	 * method can run.
	 */
	@Inject
	public IdeaPlusModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
	public Observable<LiveRoomBean> listLiveRoom(String searchWords, int pageNum, int pageSize) {
		// The arguments go to LiveRoomParams in the order pageNum, pageSize, searchWords.
		RequestBody<LiveRoomParams> body = new RequestBody<>(new LiveRoomParams(pageNum, pageSize, searchWords));
		return mRepositoryManager
				.obtainRetrofitService(IdeaPlusService.class)
				.listLiveRoom(body)
				.compose(DefaultTransformer.io_main());
	}


	@Override
	public Observable<DailyBean> getNewsList(int pageNum, int pageSize) {
		RequestBody<BaseParams> body = new RequestBody<>(new BaseParams(pageSize, pageNum));
		// The login check runs when getNewsList is called, not when the Observable is subscribed,
		// so a username set after this call does not change the endpoint already chosen.
		// TextUtils.isEmpty treats null and a zero-length string alike: a username of "u1" selects
		// getNewsList, while null or an empty name selects getNewsListNoLogin. Both branches send
		// the same body.
		if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
			return mRepositoryManager
					.obtainRetrofitService(INewsService.class)
					.getNewsList(body)
					.compose(DefaultTransformer.io_main());
		}else {
			return mRepositoryManager
					.obtainRetrofitService(INewsService.class)
					.getNewsListNoLogin(body)
					.compose(DefaultTransformer.io_main());
		}
	}

	@Override
	public Observable<ColumnBean> getStyList(int pageNum, int pageSize) {
		// Builds the same paging body as getNewsList and recommend, but sends it to
		// IdeaPlusService.
		RequestBody<BaseParams> body = new RequestBody<>(new BaseParams(pageSize, pageNum));
		return mRepositoryManager
				.obtainRetrofitService(IdeaPlusService.class)
				.getStyList(body)
				.compose(DefaultTransformer.io_main());
	}

	/**
	 * Same construction as getStyList, differing only in the IdeaPlusService endpoint and the
	 * RecommendBean result type.
	 */
	@Override
	public Observable<RecommendBean> recommend(int pageNum, int pageSize) {
		RequestBody<BaseParams> body = new RequestBody<>(new BaseParams(pageSize, pageNum));
		return mRepositoryManager
				.obtainRetrofitService(IdeaPlusService.class)
				.recommend(body)
				.compose(DefaultTransformer.io_main());
	}

}
